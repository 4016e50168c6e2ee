package com.selnotor.live.stub.data;

/**
 * Holds no data: its class name is the prefix of the stored user keys (SPConstant), so it must
 * not be renamed or moved.
 */
public class User {
}
