/*
 * Stand-in for the Google account picker (the Play services sign-in screen is not available
 * here): a plain screen with an e-mail field and a button. The run, or a test, types the
 * account's e-mail and presses the button; the result carries that account, with an id
 * derived from the e-mail and an id token derived from the id, the e-mail and the requested
 * server client id. Leaving with back cancels. It must be declared in the app's manifest.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class SignInStandInActivity extends Activity {

    static final String EXTRA_SERVER_CLIENT_ID = "standin.signin.server_client_id";
    static final String EXTRA_REQUEST_EMAIL = "standin.signin.request_email";
    static final String EXTRA_ID = "standin.signin.id";
    static final String EXTRA_ID_TOKEN = "standin.signin.id_token";
    static final String EXTRA_EMAIL = "standin.signin.email";
    static final String EXTRA_DISPLAY_NAME = "standin.signin.display_name";

    private EditText mEmailEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Choose an account");
        title.setTextSize(20);
        root.addView(title);

        mEmailEdit = new EditText(this);
        mEmailEdit.setHint("Email");
        mEmailEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mEmailEdit.setSingleLine(true);
        root.addView(mEmailEdit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> onSignIn());
        root.addView(signIn);

        setContentView(root);
    }

    private void onSignIn() {
        String email = mEmailEdit.getText().toString().trim();
        int at = email.indexOf('@');
        if (at <= 0 || at == email.length() - 1) {
            mEmailEdit.setError("Enter an e-mail address");
            return;
        }
        Intent request = getIntent();
        setResult(RESULT_OK, resultIntent(email,
                request.getStringExtra(EXTRA_SERVER_CLIENT_ID),
                request.getBooleanExtra(EXTRA_REQUEST_EMAIL, false)));
        finish();
    }

    /**
     * The result this screen gives for the account with this e-mail. A test that answers the
     * screen itself can hand it back as the activity result.
     */
    public static Intent resultIntent(String email, String serverClientId, boolean requestEmail) {
        String normalized = email.trim().toLowerCase(Locale.ROOT);
        String id = String.valueOf(UUID.nameUUIDFromBytes(normalized.getBytes(StandardCharsets.UTF_8))
                .getMostSignificantBits() & Long.MAX_VALUE);
        Intent data = new Intent();
        data.putExtra(EXTRA_ID, id);
        data.putExtra(EXTRA_DISPLAY_NAME, normalized.substring(0, normalized.indexOf('@')));
        if (requestEmail) {
            data.putExtra(EXTRA_EMAIL, normalized);
        }
        if (!TextUtils.isEmpty(serverClientId)) {
            String claims = serverClientId + "|" + id + "|" + normalized;
            data.putExtra(EXTRA_ID_TOKEN, "standin." + Base64.encodeToString(
                    claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        }
        return data;
    }
}
