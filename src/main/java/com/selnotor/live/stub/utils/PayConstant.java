/*
 * Empty interface that declares no constants and no methods.
 */
package com.selnotor.live.stub.utils;

public interface PayConstant {
}
