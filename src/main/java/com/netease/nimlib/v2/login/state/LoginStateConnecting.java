/*
 * Models the state held while the connection is opening. It reports LOGINING and CONNECTING, moves
 * to LoginStateConnected when a ConnectedEvent arrives, and on cancel restarts through the base
 * onLoginEvent. A static builder fills a LoginPacket from LoginAuthInfo and its login option and
 * checks the credentials each auth type needs. It returns either the packet with a success code or
 * a null packet with an error code, and reports every failure through ReportSender.
 */
package com.netease.nimlib.v2.login.state;

import android.content.Context;
import android.util.Pair;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.PushHeaderHelper;
import com.netease.nimlib.push.packet.body.LoginPacket;
import com.netease.nimlib.report.ReportSender;
import com.netease.nimlib.report.enums.ReportErrorType;
import com.netease.nimlib.report.enums.ReportStatus;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.util.TimeUtil;
import com.netease.nimlib.v2.auth.LoginAuthInfo;
import com.netease.nimlib.v2.auth.LoginUser;
import com.netease.nimlib.v2.auth.fsm.LoginContext;
import com.netease.nimlib.v2.login.event.LoginEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.ConnectedEvent;

public class LoginStateConnecting<T extends LoginUser> extends LoginState<T> {
    /**
     * autoLogin, forceRelogin and loginInfo are not used here beyond being forwarded unchanged to
     * LoginStateConnected.
     */
    private final boolean autoLogin;
    private final boolean forceRelogin;
    private final T loginInfo;
    /**
     * Read when the state is built and used only to log how long connecting took.
     */
    private final long startTime;

    public LoginStateConnecting(LoginContext<T> loginContext, T t, boolean z, boolean z2) {
        super(loginContext, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTING);
        this.loginInfo = t;
        this.autoLogin = z;
        this.forceRelogin = z2;
        this.startTime = TimeUtil.currentTime();
    }

    @Override
    protected LoginState<T> onLoginCancel(LoginEvent.LoginEventCancel loginEventCancel) {
        // Cancelling goes through the base restart path with flags true and false. The base method
        // does not read these flags.
        return onLoginEvent(loginEventCancel, true, false);
    }

    @Override
    protected LoginState<T> onConnected(ConnectedEvent connectedEvent) {
        long currentTime = TimeUtil.currentTime();
        // For example, a startTime of 1000 and a currentTime of 1350 log "CONNECTED cost: 350 =
        // 1350 - 1000".
        NimLog.d("V2LoginStateConnecting", "CONNECTED cost: " + (currentTime - this.startTime) + " = " + currentTime + " - " + this.startTime);
        return new LoginStateConnected(this.context, this.loginInfo, this.autoLogin, this.forceRelogin);
    }

    @Override
    public void apply(LoginState<T> loginState, LoginEvent loginEvent) {
        // Passes the given state, the event and this state to the context, which carries out the
        // transition.
        this.context.transition(loginState, loginEvent, this);
    }

    /**
     * On every failure path the first element is null and the second is the error code, so callers
     * must check the code before using the packet.
     */
    public static Pair<LoginPacket, V2NIMErrorCode> buildLoginPacket(Context context, boolean z, LoginAuthInfo loginAuthInfo) {
        if (loginAuthInfo == null) {
            ReportSender.report("26-2", V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), ReportStatus.kFailed, ReportErrorType.kApiException, "authInfo is null");
            return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
        }
        LoginPacket loginPacket = new LoginPacket();
        // The header is filled before any body fields are put.
        PushHeaderHelper.fillHeader(loginPacket, context, z);
        if (NimCore.getOptions().customClientType != null) {
            // Added only when a custom client type is configured.
            loginPacket.put(39, NimCore.getOptions().customClientType.intValue());
        }
        String account = loginAuthInfo.getAccount();
        loginPacket.put(19, account);
        // The stored token goes in first, and the dynamic and third-party branches below may
        // overwrite it.
        loginPacket.put(1000, loginAuthInfo.getToken());
        NimLog.log("V2LoginStateConnecting", "appAccount:" + account);
        V2NIMLoginOption loginOption = loginAuthInfo.getLoginOption();
        // Without a login option or extension provider, a null value is put. An exception thrown
        // by the provider is not caught here and reaches the caller.
        loginPacket.put(116, (loginOption == null || loginOption.getLoginExtensionProvider() == null) ? null : loginOption.getLoginExtensionProvider().getLoginExtension(account));
        if (loginOption != null && loginOption.getRouteConfig() != null) {
            // The route flag is stored as 1 or 0, and the environment is added only when it is
            // non-null.
            loginPacket.put(120, loginOption.getRouteConfig().isRouteEnabled() ? 1 : 0);
            if (loginOption.getRouteConfig().getRouteEnvironment() != null) {
                loginPacket.put(119, loginOption.getRouteConfig().getRouteEnvironment());
            }
        }
        V2NIMLoginAuthType authType = loginAuthInfo.getAuthType();
        loginPacket.put(115, authType.getValue());
        NimLog.d("V2LoginStateConnecting", "authType:" + authType.getValue());
        switch (authType) {
            case V2NIM_LOGIN_AUTH_TYPE_DEFAULT:
                // Default auth has no provider, so it fails unless a stored token exists.
                if (loginAuthInfo.getToken() == null) {
                    ReportSender.report("26-2", V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), ReportStatus.kFailed, ReportErrorType.kApiException, "default auth token is null");
                    return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
                }
                break;
            case V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN:
                // Dynamic token auth requires a token provider. Its result replaces the stored
                // token, and if it is absent the branch fails with INVALID_PARAMETER.
                if (loginOption != null && loginOption.getTokenProvider() != null) {
                    String str = null;
                    try {
                        str = loginOption.getTokenProvider().getToken(account);
                    } catch (Exception e) {
                        // An exception from the provider is logged and leaves str null, so it ends
                        // in CALLBACK_FAILED just as a null return would.
                        NimLog.e("V2LoginStateConnecting", "getToken", e);
                    }
                    if (str == null) {
                        ReportSender.report("26-2", V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(), ReportStatus.kFailed, ReportErrorType.kApiException, "dynamic token tokenProvider returned null");
                        return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
                    }
                    loginPacket.put(1000, str);
                    break;
                } else {
                    ReportSender.report("26-2", V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), ReportStatus.kFailed, ReportErrorType.kApiException, "dynamic token missing tokenProvider");
                    return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
                }
            case V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY:
                // Third-party auth uses whichever providers are set. With neither set, it falls
                // back to requiring a stored token.
                if (loginOption != null && (loginOption.getTokenProvider() != null || loginOption.getLoginExtensionProvider() != null)) {
                    if (loginOption.getTokenProvider() != null) {
                        String str2 = null;
                        try {
                            // As in the dynamic branch, a thrown exception is logged and treated
                            // as a null token, giving CALLBACK_FAILED.
                            str2 = loginOption.getTokenProvider().getToken(account);
                        } catch (Exception e2) {
                            NimLog.e("V2LoginStateConnecting", "getToken", e2);
                        }
                        if (str2 == null) {
                            ReportSender.report("26-2", V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(), ReportStatus.kFailed, ReportErrorType.kApiException, "third party tokenProvider returned null");
                            return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
                        }
                        loginPacket.put(1000, str2);
                    }
                    if (loginOption.getLoginExtensionProvider() != null) {
                        // The extension provider is called a second time here. This call is
                        // outside a try block, and its result must be non-null for third-party
                        // auth.
                        String loginExtension = loginOption.getLoginExtensionProvider().getLoginExtension(account);
                        if (loginExtension == null) {
                            ReportSender.report("26-2", V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(), ReportStatus.kFailed, ReportErrorType.kApiException, "third party loginExtensionProvider returned null");
                            return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
                        }
                        // Replaces the extension value put earlier from the same provider.
                        loginPacket.put(116, loginExtension);
                        break;
                    }
                } else if (loginAuthInfo.getToken() == null) {
                    ReportSender.report("26-2", V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), ReportStatus.kFailed, ReportErrorType.kApiException, "third party auth missing token and providers");
                    return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
                }
                // This break is also reached when only a token provider is set, or when no
                // provider is set but a stored token exists.
                break;
            default:
                // Any auth type not handled above is rejected as an invalid parameter.
                ReportSender.report("26-2", V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), ReportStatus.kFailed, ReportErrorType.kApiException, "unknown authType: " + authType);
                return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
        }
        // This return is reached only when the auth-type checks passed, so the packet carries the
        // header, account, token, extension, any route settings and the auth type.
        return new Pair<>(loginPacket, V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS);
    }
}
