/*
 * Feeds remote messages straight into the messaging service's onMessageReceived and inspects what
 * the notification manager shadow recorded. A local backend serves the picture the message points
 * at, so a message with a title, body and image-url must post one notification carrying that text,
 * a picture and a tap intent for the splash screen. A message with only data and no title or body
 * must post nothing.
 */
package com.quasavio.bizzadsmaker;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.quasavio.bizzadsmaker.activity.SplashScreen;
import com.quasavio.bizzadsmaker.services.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private BackendServer server;
    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // create runs the service's onCreate, so onMessageReceived can be called directly without
        // Firebase delivering anything.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void messageWithPictureIsShownAndOpensTheApp() {
        Bundle message = new Bundle();
        message.putString(RemoteMessage.TITLE_KEY, "Diwali offers");
        message.putString(RemoteMessage.BODY_KEY, "New posters are ready");
        // The image-url points at the local server, and the picture extra asserted below depends
        // on fetching it.
        message.putString("image-url", server.baseUrl() + "images/business-01.png");
        service.onMessageReceived(new RemoteMessage(message));

        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Diwali offers", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New posters are ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
        PendingIntent tap = shown.contentIntent;
        // Robolectric keeps the intent a PendingIntent was built from, which is how the target of
        // a tap can be read here.
        assertEquals(SplashScreen.class.getName(), shadowOf(tap).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        Bundle message = new Bundle();
        message.putString("image-url", server.baseUrl() + "images/business-01.png");
        service.onMessageReceived(new RemoteMessage(message));
        // Without title or body keys, image-url alone must not produce a notification.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
