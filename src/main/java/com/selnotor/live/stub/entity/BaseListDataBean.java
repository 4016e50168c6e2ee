/*
 * Generic wrapper that pairs one page of items of type T with its PageInfo.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class BaseListDataBean<T> {

    public List<T> data;
    public PageInfo pageInfo;

}
