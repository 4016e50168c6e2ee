// Stand-in for the IM SDK's V2 login options; each one is null until set.
package com.netease.nimlib.sdk.v2.auth.option;

import com.netease.nimlib.sdk.v2.auth.V2NIMLoginExtensionProvider;
import com.netease.nimlib.sdk.v2.auth.V2NIMTokenProvider;

/**
 * This stub keeps only the two providers and the route settings; the SDK's login option also holds
 * settings such as the retry count and the timeout.
 */
public class V2NIMLoginOption {
    private V2NIMTokenProvider tokenProvider;
    private V2NIMLoginExtensionProvider loginExtensionProvider;
    private V2NIMRouteConfig routeConfig;

    public V2NIMTokenProvider getTokenProvider() {
        return tokenProvider;
    }

    public void setTokenProvider(V2NIMTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    public V2NIMLoginExtensionProvider getLoginExtensionProvider() {
        return loginExtensionProvider;
    }

    public void setLoginExtensionProvider(V2NIMLoginExtensionProvider loginExtensionProvider) {
        this.loginExtensionProvider = loginExtensionProvider;
    }

    public V2NIMRouteConfig getRouteConfig() {
        return routeConfig;
    }

    public void setRouteConfig(V2NIMRouteConfig routeConfig) {
        this.routeConfig = routeConfig;
    }
}
