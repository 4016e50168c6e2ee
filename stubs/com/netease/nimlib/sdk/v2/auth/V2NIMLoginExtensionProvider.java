// Stand-in for the IM SDK's V2 login extension provider: extra login data for an account.
package com.netease.nimlib.sdk.v2.auth;

public interface V2NIMLoginExtensionProvider {
    String getLoginExtension(String accountId);
}
