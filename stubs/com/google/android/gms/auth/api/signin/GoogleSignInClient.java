/*
 * Stand-in for Google Sign-In's GoogleSignInClient (the served play-services AARs need the
 * Play services runtime, absent here): its sign-in intent opens the stand-in account screen,
 * SignInStandInActivity.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {

    private final Context mContext;
    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        mContext = context;
        mOptions = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(mContext, SignInStandInActivity.class);
        intent.putExtra(SignInStandInActivity.EXTRA_SERVER_CLIENT_ID, mOptions.mServerClientId);
        intent.putExtra(SignInStandInActivity.EXTRA_REQUEST_EMAIL, mOptions.mRequestEmail);
        return intent;
    }
}
