// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message that a test or host
// builds and hands to a FirebaseMessagingService. From a Bundle: the strings under TITLE_KEY
// ("notification.title") and BODY_KEY ("notification.body") make its notification (none when both
// are missing); every other string entry is its data, e.g. "image-url".
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public static final String TITLE_KEY = "notification.title";
    public static final String BODY_KEY = "notification.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals(TITLE_KEY) && !key.equals(BODY_KEY)) {
                data.put(key, (String) value);
            }
        }
        String title = bundle.getString(TITLE_KEY);
        String body = bundle.getString(BODY_KEY);
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
