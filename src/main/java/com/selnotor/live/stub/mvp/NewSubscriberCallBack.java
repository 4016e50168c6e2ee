package com.selnotor.live.stub.mvp;

import rx.Subscriber;

/**
 * class:接口请求回调
 * A reply whose code is SUCCESS_CODE goes to onSuccess with its data; any other code goes to
 * onError with the server's code and message. A failed call (no connection, bad body...) goes to
 * onError with ERROR_CODE.
 */
public abstract class NewSubscriberCallBack<T> extends Subscriber<ResponseModel<T>> {

    /**
     * 请求成功
     */
    public static final int SUCCESS_CODE = 200;
    /**
     * 网络或解析异常
     */
    public static final int ERROR_CODE = -1;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onError(ERROR_CODE, e.getMessage());
    }

    @Override
    public void onNext(ResponseModel<T> response) {
        if (response.getCode() == SUCCESS_CODE) {
            onSuccess(response.getData());
        } else {
            onError(response.getCode(), response.getMsg());
        }
    }

    protected abstract void onSuccess(T t);

    protected abstract void onError(int code, String msg);
}
