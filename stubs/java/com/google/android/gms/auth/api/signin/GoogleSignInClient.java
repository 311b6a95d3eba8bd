// Stand-in for Google Sign-In's GoogleSignInClient: getSignInIntent is an intent that no activity
// here answers; whoever drives the app (a test or the start) sees it started for a result and hands
// the account back (see GoogleSignIn). signOut has no account service to tell and just succeeds.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(SIGN_IN_ACTION);
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
