/*
 * Stand-in for Google Sign-In's GoogleSignInAccount (the served play-services AARs need the
 * Play services runtime, absent here): the account picked on the stand-in sign-in screen.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String mId;
    private final String mIdToken;
    private final String mEmail;
    private final String mDisplayName;

    GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        mId = id;
        mIdToken = idToken;
        mEmail = email;
        mDisplayName = displayName;
    }

    public String getId() {
        return mId;
    }

    /** Null unless the options asked for an id token. */
    public String getIdToken() {
        return mIdToken;
    }

    /** Null unless the options asked for the e-mail. */
    public String getEmail() {
        return mEmail;
    }

    public String getDisplayName() {
        return mDisplayName;
    }
}
