// Stand-in for Google Sign-In's GoogleSignIn (no Google account service here). The account comes
// back in the sign-in result's extras, which the caller (a test or the start) hands back for the
// client's sign-in intent: a GoogleSignInAccount (Parcelable) under the extra "googleSignInAccount".
// A result without one fails with ApiException, status code 8 (internal error).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    private static final int INTERNAL_ERROR = 8;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getParcelableExtra(EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(INTERNAL_ERROR));
        }
        return Tasks.forResult(account);
    }
}
