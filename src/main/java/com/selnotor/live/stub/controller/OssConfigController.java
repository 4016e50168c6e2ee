package com.selnotor.live.stub.controller;

/**
 * Per-user upload configuration holder. Logout clears it so the next user starts from a fresh
 * instance.
 */
public class OssConfigController {
    private static volatile OssConfigController instance;

    private OssConfigController() {
    }

    public static OssConfigController getInstance() {
        if (instance == null) {
            synchronized (OssConfigController.class) {
                if (instance == null) {
                    instance = new OssConfigController();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the instance; the next getInstance builds a new one.
     */
    public void clear() {
        instance = null;
    }
}
