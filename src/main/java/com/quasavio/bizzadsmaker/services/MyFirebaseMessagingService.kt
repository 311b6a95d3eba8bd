/*
 * Turns incoming push messages into a system notification that opens SplashScreen when tapped.
 * Only messages with a notification payload are shown. An optional "image-url" entry in the data
 * payload is downloaded and shown as a big picture. On Android O and later the channel is
 * registered before notifying, and every message is posted under the same notification id.
 */
package com.quasavio.bizzadsmaker.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quasavio.bizzadsmaker.R
import com.quasavio.bizzadsmaker.activity.SplashScreen
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Messages without a notification payload are ignored entirely, even if they carry data.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            val image = remoteMessage.data["image-url"]
            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(applicationContext, resources.getString(R.string.notification_channel_id))
            val notificationManager: NotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist from API 26 on. Registering the same channel id again on
            // each message does not reset the importance or other settings it already has.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel: NotificationChannel =
                    NotificationChannel(
                        resources.getString(R.string.notification_channel_id),
                        resources.getString(R.string.notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                // The pattern starts with a delay and then alternates on and off times in
                // milliseconds: wait 100, vibrate 200, pause 300.
                channel.vibrationPattern = longArrayOf(100, 200, 300)
                notificationManager.createNotificationChannel(channel)
            }

            val intent: Intent = Intent(applicationContext, SplashScreen::class.java)
            // If SplashScreen is already in the task, the activities above it are cleared and the
            // existing instance receives the intent instead of a new one being started.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            // From API 31 on, a PendingIntent must say whether it is mutable.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                applicationContext, 0, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)

            var bitmap: Bitmap? = null
            // The download runs on the thread that delivered the message. Any failure is only
            // logged and leaves bitmap null, and the big-picture style and large icon are still
            // set.
            if (image != null) {
                try {
                    val url = URL(image)
                    val connection: HttpURLConnection =
                        url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val inputStream: InputStream = connection.inputStream
                    // The stream and the connection are closed once the picture is read.
                    bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    connection.disconnect()

                } catch (e: Exception) {
                    Log.e("awesome", "Error in getting notification image: " + e.localizedMessage)
                }

                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.notification_large
                    )
                )
            }

            // The outer check guarantees that notification is non-null, so these !! do not throw.
            builder.setContentTitle(remoteMessage.notification!!.title)
            builder.setContentText(remoteMessage.notification!!.body)
            builder.setSmallIcon(R.mipmap.ic_notification)
            builder.setAutoCancel(true)
            // Because the id is always 1, each new message replaces the previous notification if
            // it is still shown, rather than adding another.
            notificationManager.notify(1, builder.build())
        }
    }

    /**
     * A refreshed token arrives here and is neither stored nor sent anywhere.
     */
    override fun onNewToken(token: String) {
    }
}
