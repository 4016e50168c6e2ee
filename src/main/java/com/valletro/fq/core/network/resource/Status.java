/*
 * Fixed set of states a result can report: done, failed, or still in progress.
 */
package com.valletro.fq.core.network.resource;

/**
 * Resource 的状态
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
