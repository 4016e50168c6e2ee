/*
 * Defines integer click-event codes as interface constants, so callers can write
 * ClickEventType.ClickN or use them unqualified by implementing the interface. Most values are the
 * digits of the name read as hexadecimal. Click101, Click201, Click202 and Click204 instead equal
 * their decimal suffix. Checked across every constant, no two share a value, so they can serve as
 * distinct switch labels, and a new code must avoid reusing an existing value.
 */
package com.selnotor.live.stub.utils.eventbus;

public interface ClickEventType {

    /**
     * Interface fields are implicitly public, static and final, so these modifiers change nothing.
     * Codes 1 through 9 read the same in decimal and hexadecimal.
     */
    public static final int Click1
            = 1;

    /**
     * From here the hexadecimal reading differs from decimal: 0x10 is 16, and Click19 likewise is
     * 0x19, which is 25.
     */
    public static final int Click10
            = 16;

    public static final int Click11
            = 17;

    public static final int Click13
            = 19;

    public static final int Click14
            = 20;

    public static final int Click15
            = 21;

    public static final int Click16
            = 22;

    public static final int Click17
            = 23;

    public static final int Click18
            = 24;

    public static final int Click19
            = 25;

    public static final int Click2
            = 2;

    /**
     * Click201, Click202 and Click204 break the hexadecimal pattern and equal their decimal
     * suffix. Read as hexadecimal they would have been 513, 514 and 516.
     */
    public static final int Click201
            = 201;

    public static final int Click202
            = 202;

    public static final int Click204
            = 204;

    public static final int Click3
            = 3;

    /**
     * Three-digit suffixes follow the hexadecimal pattern, for example 0x300 = 3 × 256 = 768 and
     * 0x670 = 6 × 256 + 7 × 16 = 1648.
     */
    public static final int Click300
            = 768;

    public static final int Click4
            = 4;

    public static final int Click400
            = 1024;

    public static final int Click401
            = 1025;

    public static final int Click402
            = 1026;

    public static final int Click5
            = 5;

    public static final int Click501
            = 1281;

    public static final int Click502
            = 1282;

    public static final int Click6
            = 6;

    public static final int Click670
            = 1648;

    public static final int Click671
            = 1649;

    public static final int Click672
            = 1650;

    public static final int Click673
            = 1651;

    public static final int Click7
            = 7;

    public static final int Click701
            = 1793;

    public static final int Click702
            = 1794;

    public static final int Click703
            = 1795;

    public static final int Click704
            = 1796;

    public static final int Click705
            = 1797;

    public static final int Click706
            = 1798;

    public static final int Click8
            = 8;

    public static final int Click801
            = 2049;

    public static final int Click802
            = 2050;

    public static final int Click805
            = 2053;

    public static final int Click806
            = 2054;

    public static final int Click807
            = 2055;

    public static final int Click808
            = 2056;

    public static final int Click850
            = 2128;

    public static final int Click851
            = 2129;

    public static final int Click9
            = 9;

    public static final int Click901
            = 2305;

    public static final int Click906
            = 2310;

    public static final int Click950
            = 2384;

    public static final int Click951
            = 2385;

    public static final int Click960
            = 2400;

    public static final int Click961
            = 2401;

    public static final int Click962
            = 2402;

    public static final int Click963
            = 2403;

    public static final int Click964
            = 2404;

    /**
     * Click101 keeps its decimal value, 101, rather than 0x101 = 257, so it falls below every
     * hexadecimal three-digit code.
     */
    public static final int Click101
            = 101;

    /**
     * Four-digit suffixes continue the pattern: 1001 gives 0x1001 = 4097, and 1401 gives 0x1401 =
     * 5121, the largest code here.
     */
    public static final int Click1001
            = 4097;

    public static final int Click1101
            = 4353;

    public static final int Click1102
            = 4354;

    public static final int Click1103
            = 4355;

    public static final int Click1104
            = 4356;

    public static final int Click1105
            = 4357;

    public static final int Click1106
            = 4358;

    public static final int Click1201
            = 4609;

    public static final int Click1202
            = 4610;

    public static final int Click1301
            = 4865;

    public static final int Click1302
            = 4866;

    public static final int Click1303
            = 4867;

    public static final int Click1401
            = 5121;
}
