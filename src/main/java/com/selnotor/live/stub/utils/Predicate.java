/*
 * Single-method callback: apply takes no arguments and returns nothing.
 */
package com.selnotor.live.stub.utils;

public interface Predicate {
    void apply();
}
