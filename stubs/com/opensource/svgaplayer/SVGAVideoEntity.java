/*
 * Stand-in for SVGAPlayer's SVGAVideoEntity (library not served by Maven Central): the loaded
 * animation file, kept as its raw bytes with the address it came from.
 */
package com.opensource.svgaplayer;

import java.net.URL;

public class SVGAVideoEntity {

    private final URL mSource;
    private final byte[] mData;

    SVGAVideoEntity(URL source, byte[] data) {
        mSource = source;
        mData = data;
    }
}
