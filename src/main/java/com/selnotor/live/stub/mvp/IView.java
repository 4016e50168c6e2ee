package com.selnotor.live.stub.mvp;

/**
 * class:MVP视图基础接口
 */
public interface IView {

    /**
     * 显示加载框
     */
    void showProgress();

    /**
     * 隐藏加载框
     */
    void hideProgress();

    /**
     * 请求失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    void onError(int code, String msg);
}
