/*
 * Both methods return their argument unchanged, so encoding and decoding are identity operations.
 */
package com.selnotor.live.stub.edit;

public class EncryptTool {
    public static String hashIdsDecode(String idStr) {
        return idStr;
    }
    public static String hashIdsEncode(String idStr){
        return idStr;
    }
}
