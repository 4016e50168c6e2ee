/*
 * Contract for binding one item of type T together with its adapter position.
 */
package com.valletro.fq.voice.adapter.chat;

/**
 * 公屏消息条目的绑定
 */
public interface IChatHolder<T> {

    void bindData(T data, int position);
}
