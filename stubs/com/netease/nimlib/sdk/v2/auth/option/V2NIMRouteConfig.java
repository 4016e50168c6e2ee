// Stand-in for the IM SDK's V2 login route settings: whether login is routed, and to which
// environment (null for the default one).
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMRouteConfig {
    private final boolean routeEnabled;
    private final String routeEnvironment;

    public V2NIMRouteConfig(boolean routeEnabled, String routeEnvironment) {
        this.routeEnabled = routeEnabled;
        this.routeEnvironment = routeEnvironment;
    }

    public boolean isRouteEnabled() {
        return routeEnabled;
    }

    public String getRouteEnvironment() {
        return routeEnvironment;
    }
}
