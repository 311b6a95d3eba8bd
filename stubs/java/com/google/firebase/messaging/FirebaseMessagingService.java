// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: a plain Service whose two
// hooks an app overrides. No push service runs here: a test or host builds a RemoteMessage and
// calls onMessageReceived on the service itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
