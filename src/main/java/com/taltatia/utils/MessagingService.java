package com.taltatia.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.taltatia.MyApplication;
import com.taltatia.R;
import com.taltatia.activities.TaltaTiaActivity;
import com.taltatia.activities.SplashActivity;
import com.taltatia.enumerations.NotificationType;
import com.taltatia.fragment.home.HomeFragment;
import com.taltatia.serializers.customer.CustomerDetailsSerializer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Receives Firebase Cloud Messaging pushes and turns the data payload into a single system
 * notification. Every payload value arrives as a string.
 */
public class MessagingService extends FirebaseMessagingService {
    private static final String TAG = MessagingService.class.getName();

    public static final String KEY_MESSAGE = "message";
    public static final String KEY_IMAGE = "image";
    public static final String KEY_NOTIFICATION_TYPE = "notificationType";
    public static final String KEY_NOTIFICATION_ID = "notificationId";
    public static final String KEY_IS_FROM_NOTIFICATION = "isFromNotification";
    public static final String KEY_ORDER_ID = "orderId";
    public static final String KEY_RESTAURANT_ID = "restaurantId";
    public static final String KEY_RESTAURANT_NAME = "restaurantName";
    public static final String KEY_NOTIFICATION_COUNT = "totalUnreadCount";


    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.i(TAG, "Token refreshed");
        // The refreshed token is only stored locally under KEY_DEVICE_TOKEN.
        PrefHelper.getInstance().setString(PrefHelper.KEY_DEVICE_TOKEN, s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i(TAG, "Notification received");
        if (remoteMessage != null) {
            if (remoteMessage.getData() != null) {
                getData(remoteMessage);
            }
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void getData (RemoteMessage remoteMessage) {
        if (remoteMessage.getData() == null) return;
        final Map<String, String> data = remoteMessage.getData();

        if (data != null) {
            Log.d(TAG, "getData: "+data.toString());
            final Intent intent = new Intent(this, SplashActivity.class);
            String message = "";
            String imageUrl = "";
            String notificationType = "";
            int notificationId = 0;
            // Payloads without a notificationType get the plain splash intent and skip the on/off
            // preference check.
            if (data.containsKey(KEY_NOTIFICATION_TYPE) && !TextUtils.isEmpty(data.get(KEY_NOTIFICATION_TYPE))) {
                if (data.containsKey(KEY_NOTIFICATION_ID) && !TextUtils.isEmpty(data.get(KEY_NOTIFICATION_ID))) {
                    notificationId = Integer.parseInt(String.valueOf(data.get(KEY_NOTIFICATION_ID)));
                }
                if (!TextUtils.isEmpty(data.get(KEY_NOTIFICATION_TYPE))) {
                    notificationType = String.valueOf(data.get(KEY_NOTIFICATION_TYPE));
                }

                if (!TextUtils.isEmpty(data.get(KEY_IMAGE))) {
                    imageUrl = data.get(KEY_IMAGE);
                }
                if (data.containsKey(KEY_MESSAGE) && !TextUtils.isEmpty(data.get(KEY_MESSAGE))) {
                    message = data.get(KEY_MESSAGE);
                }
                Intent intent2 = null;
                if (!TextUtils.isEmpty(notificationType)) {

                    NotificationType type = NotificationType.get(Integer.parseInt(notificationType));
                    // When the app is in the foreground the tap opens TaltaTiaActivity directly.
                    // Otherwise it goes through SplashActivity.
                    if (MyLifecycleHandler.isApplicationVisible()) {
                        intent2 = new Intent(this, TaltaTiaActivity.class);
                    } else {
                        intent2 = new Intent(this, SplashActivity.class);
                    }
                    // FLAG_ACTIVITY_NO_HISTORY keeps the opened activity off the back stack once
                    // the user leaves it.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

                    intent2.putExtra(KEY_IS_FROM_NOTIFICATION, true);
                    // The extra holds the enum ordinal, not the server's numeric code. Receivers
                    // must map it back by ordinal, so reordering NotificationType changes the
                    // meaning of these extras.
                    intent2.putExtra(KEY_NOTIFICATION_TYPE, type.ordinal());
                    intent2.putExtra(KEY_NOTIFICATION_ID, notificationId);

                    int orderId = 0;
                    int restaurantId = 0;
                    String restaurantName = "";

                    // Order, chat, review and reward types also pass orderId, restaurantId and
                    // restaurantName. Absent fields are sent as 0 and "".
                    switch (type) {
                        case ORDER_PICKED_UP:
                        case ORDER_ACCEPTED_COOK:
                        case ORDER_DELIVERED:
                        case ORDER_CANCELLED_COOK:
                        case ORDER_REJECTED_COOK:
                        case REVIEW_CUSTOMER_BY_VENDOR:
                        case REWARD_POINT_CREDIT:
                        case DELIVERY_CHARGE_REQUEST_SENT:
                        case ORDER_ACCEPTED_GROCERY:
                        case GROCERY_ORDER_DELIVERED:
                        case GROCERY_ORDER_PICKED_UP:
                        case DELIVERY_CHARGE_REQUEST_ACCEPT:
                        case CHAT_MESSAGE:
                        case ORDER_CANCELLED_GROCERY:
                        case ORDER_REJECTED_GROCERY:
                        case GROCERY_CHAT_MESSAGE:
                        case REVIEW_CUSTOMER_BY_GROCERY:

                            // With false, the badge takes the server's totalUnreadCount as is.
                            updateNotificationBadgeCount(data, false);

                            if (data.containsKey(KEY_ORDER_ID) && !TextUtils.isEmpty(data.get(KEY_ORDER_ID))) {
                                orderId = Integer.parseInt(String.valueOf(data.get(KEY_ORDER_ID)));
                            }
                            if (data.containsKey(KEY_RESTAURANT_ID) && !TextUtils.isEmpty(data.get(KEY_RESTAURANT_ID))) {
                                restaurantId = Integer.parseInt(String.valueOf(data.get(KEY_RESTAURANT_ID)));
                            }
                            if (data.containsKey(KEY_RESTAURANT_NAME) && !TextUtils.isEmpty(data.get(KEY_RESTAURANT_NAME))) {
                                restaurantName = String.valueOf(data.get(KEY_RESTAURANT_NAME));
                            }
                            intent2.putExtra(KEY_ORDER_ID, orderId);
                            intent2.putExtra(KEY_RESTAURANT_ID, restaurantId);
                            intent2.putExtra(KEY_RESTAURANT_NAME, restaurantName);
                            break;
                        // GENERAL pushes add one to the stored count instead of using the server's
                        // total.
                        case GENERAL:
                            //update badge count in appPref
                            updateNotificationBadgeCount(data, true);
                            break;

                        default:
                            updateNotificationBadgeCount(data, false);
                            break;

                    }
                    // The on/off preference defaults to on. When it is off the badge is still
                    // updated, but no notification is posted.
                    if(PrefHelper.getInstance().getBoolean(PrefHelper.KEY_NOTIFICATION_ON_OFF, true))
                        handleNotification(message, imageUrl, intent2);
                } else {
                    handleNotification(message, imageUrl, intent);
                }
            } else {
                message = "";
                if (data.containsKey(KEY_MESSAGE) && !TextUtils.isEmpty(data.get(KEY_MESSAGE))) {
                    message = data.get(KEY_MESSAGE);
                }
                handleNotification(message, "", intent);
            }
        }
    }

    /**
     * Stores the unread count used for the home badge. With isUpdate false the server's
     * totalUnreadCount is used, or 0 when it is absent. With true the stored count is read and
     * incremented, e.g. 4 becomes 5. A count of 0 or less is never written, so this method cannot
     * clear the badge.
     */
    private void updateNotificationBadgeCount(Map<String, String> data, boolean isUpdate) {
        int count = 0;

        if (data.containsKey(KEY_NOTIFICATION_COUNT) && !TextUtils.isEmpty(data.get(KEY_NOTIFICATION_COUNT))) {
            count = Integer.parseInt(String.valueOf(data.get(KEY_NOTIFICATION_COUNT)));
        }

        if (isUpdate) {
            count = PrefHelper.getInstance().getInt(PrefHelper.KEY_NOTIFICATION_COUNT, 0);
            count++;
        }
        if (count>0){
            PrefHelper.getInstance().setInt(PrefHelper.KEY_NOTIFICATION_COUNT, count);
        }

        // The badge view is refreshed here only when HomeFragment is the current fragment.
        if (TaltaTiaActivity.currentFragment instanceof HomeFragment) {
            ((HomeFragment) TaltaTiaActivity.currentFragment).setBadgeCount();
        }
    }

    /**
     * Handle the received data message.
     *
     * @param message  Notification data.
     */
    private void handleNotification(String message, final String imageUrl, Intent intent) {
        // A notification is shown when there is text or a logged-in customer. An empty message for
        // a logged-out user is dropped.
        if (!TextUtils.isEmpty(message) || CustomerDetailsSerializer.isLoggedIn()) {
            // With an image URL, the image is downloaded on this thread before anything is posted.
            if (!TextUtils.isEmpty(imageUrl)) {
                getBitmapFromUrl(message, imageUrl, intent);
            } else {
                generateNotification(message, null, intent);
            }
        }
    }

    private void generateNotification(String message, Bitmap bitmap, Intent intent) {

        // The request code is built from day, hour, minute and second. For example, the 5th at
        // 14:03:09 gives "05140309" = 5140309. The largest value, "31235959", still fits in an
        // int. Two messages in the same second share a code.
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("ddHHmmss", Locale.ENGLISH);
        String strDate = formatter.format(date);
        int randomCodeId = Integer.parseInt(strDate);

        PendingIntent pendingIntent;
        pendingIntent = PendingIntent.getActivity(this, randomCodeId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // From API 21 the small icon is the white drawable, because the system draws small icons
        // as a one-colour silhouette. Earlier versions use the launcher icon.
        boolean isLargeIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        NotificationCompat.Builder notificationBuilder;
        // This channel id must match the one created below.
        notificationBuilder = new NotificationCompat.Builder(this, "General-01");
        notificationBuilder.setDefaults(Notification.DEFAULT_ALL)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setSmallIcon(isLargeIcon ? R.drawable.white : R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher))
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setSound(getSoundUri())
                .setAutoCancel(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        // The picture style replaces the big-text style, so the expanded view shows the image
        // instead of the full message.
        if (bitmap != null) {
            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }

        // On API 26+ importance and sound come from the channel, so setSound and setPriority above
        // only affect older versions. Re-creating an existing channel does not raise its
        // importance on devices that already have it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "general";
            NotificationChannel channelGeneral = new NotificationChannel("General-01", name, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channelGeneral);
        }

        // This pending intent replaces the content intent set above. With FLAG_ONE_SHOT the tap
        // works only once.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(intent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        randomCodeId,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                );
        notificationBuilder.setContentIntent(resultPendingIntent);
        Notification notification = notificationBuilder.build();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // With a fixed id, each new notification replaces the one still showing, so at most
            // one is visible.
            notificationManager.notify(111, notification);
        }
    }

    /**
     * Builds an android.resource URI for the bundled tone. Uri.parse does not check that the
     * resource exists.
     */
    private Uri getSoundUri() {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + getApplicationContext().getPackageName() + "/" + R.raw.tone_spece_tone);
        } catch (Exception e) {
            return Settings.System.DEFAULT_NOTIFICATION_URI;
        }
    }

    /**
     * Plays the same bundled tone directly, outside any notification. Failures are only logged.
     */
    public void playNotificationSound() {
        try {
            Uri alarmSound = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + getApplicationContext().getPackageName() + "/" + R.raw.tone_spece_tone);
            Ringtone r = RingtoneManager.getRingtone(MyApplication.getInstance(), alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the image on the calling thread. Any failure falls back to a text notification. If
     * the bytes don't decode, decodeStream returns null and the notification has no picture.
     */
    public void getBitmapFromUrl(final String message, final String imageUrl, final Intent intent) {
        Log.e("MessagingService", "getBitmapFromUrl::imageUrl = " + imageUrl);
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            generateNotification(message, bitmap, intent);
        } catch (Exception e) {
            e.printStackTrace();
            generateNotification(message, null, intent);
        }
    }
}
