// Stand-in for Facebook Login's AccessToken (no Facebook service here). A token is built from the
// login result's extras that the caller (a test or the start) hands back: "id" (required),
// "first_name", "last_name" and "email". It keeps that profile, which GraphRequest's "me" request
// answers with. The current token lives in memory only.
package com.facebook;

import android.os.Bundle;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    final Bundle profile;

    /** Stand-in only: the token of a login whose result carried these extras. */
    public AccessToken(Bundle loginResultExtras) {
        this.profile = new Bundle(loginResultExtras);
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
