// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (no Firebase service can run here):
// getToken answers with a token made on this device, a random UUID kept in the stand-in's own
// preferences file, so it stays the same across starts. No message is ever pushed from outside;
// a host hands messages to the app's FirebaseMessagingService itself (see RemoteMessage).
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static final String PREFERENCES = "firebase_messaging_stand_in";
    private static final String TOKEN_KEY = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        Context context = currentApplication();
        if (context == null) {
            return Tasks.forException(new IllegalStateException("No application is running to keep the token"));
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(TOKEN_KEY, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(TOKEN_KEY, token).apply();
        }
        return Tasks.forResult(token);
    }

    /** The running application, which the real library gets from its start-up provider. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
