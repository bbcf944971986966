/*
 * Keeps one system notification in step with the state of one download, chosen by its URL, and
 * turns taps on it into actions. The download layer sends each state event to onDownloadChanged,
 * which ignores other URLs, updates a single shared NotificationBuilder, turns it into a platform
 * Notification in buildNotification, and posts it with the URL's hash code as id. Taps arrive as
 * broadcasts at the nested NotifyBroadcast receiver, which either marks the running task as
 * canceled or starts the APK install and removes the notification by that same id. On API 26+ the
 * "download" channel must exist before posting, so the constructor creates it first.
 */
package com.brivaza.downloader.callbacks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.brivaza.downloader.DownloadManager;
import com.brivaza.downloader.core.DownloadStaus;
import com.brivaza.downloader.core.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ApkInstaller;
import unnamed.DownloadInfo;
import unnamed.DownloadListener;
import unnamed.DownloadStateEvent;
import androidx.core.app.NotificationCompat;
import unnamed.NotificationBuilder;
import unnamed.NotificationPeople;

/**
 * Listener bound to one download URL; equals and hashCode both depend only on that URL, so two
 * updaters for the same download compare equal inside listener collections.
 */
public class NotifycationUpdater implements DownloadListener {
    public Context context;
    public String fileProviderAuthority;
    public NotificationManagerCompat notificationManager;
    public  String downloadUrl;
    public NotificationBuilder notificationBuilder;

    public NotifycationUpdater(Context context, String downloadUrl, String fileProviderAuthority) {
        super();
        // Keeping the application context means this long-lived listener does not hold on to the
        // caller's Activity or Service.
        this.context = context.getApplicationContext();
        this.fileProviderAuthority = fileProviderAuthority;
        this.notificationManager = NotificationManagerCompat.from(context);
        this.downloadUrl = downloadUrl;

        // Channels exist only from API 26; calling createNotificationChannel again with the same
        // id keeps the user's changed settings, so constructing several updaters is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("download", "download", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("下载通知");
            // A null channel sound silences posts on API 26+, where the channel and not the
            // notification's own fields decides the sound.
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }

        // This channel id must match the one created above; buildNotification reads it back as
        // compat.channelId.
        notificationBuilder = new NotificationBuilder(this.context, "download");
        Notification notification = notificationBuilder.notification;
        // The app's launcher icon serves as the small icon, which every posted notification needs.
        notification.icon = this.context.getApplicationInfo().icon;
        // PRIORITY_LOW keeps pre-channel devices quiet as well.
        notificationBuilder.priority = NotificationCompat.PRIORITY_LOW;
        // 静音
        notification.sound = null;
        // These audio fields matter only before channels existed; buildNotification passes sound
        // and audioAttributes on through setSound.
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        // Only-alert-once lets frequent progress updates replace the same notification without
        // sounding or vibrating again.
        notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true); // 静音
    }

    @Override
    public void onDownloadChanged(DownloadStateEvent event) {
        // Events for every download can reach every listener, so this check ties the notification
        // to its own URL; downloadUrl must not be null or this call throws.
        if (!downloadUrl.equals(event.url)) {
            return;
        }
        // One builder is reused for every event, so fields set by an earlier state (content
        // intent, flags) stay in place unless a later branch overwrites them; an ended download
        // shows no progress bar.
        if (event.status.isEnd()) {
            notificationBuilder.progressMax = notificationBuilder.progress = 0;
            notificationBuilder.progressIndeterminate = false;
        }
        if (event.status.isDownloaded()) {

            notificationBuilder.setContentTitle("下载完成");
            notificationBuilder.setContentText("下载完成，点击安装");
            // event.file must be non-null here, since createInstallIntent calls getAbsolutePath on
            // it.
            notificationBuilder.contentIntent = createInstallIntent(event.url, event.file);

        } else if (event.status.isFail()) {

            notificationBuilder.setContentTitle("下载安装包");

            // A stop the user caused (remove or stop) reads as paused; every other failure reads
            // as failed.
            if (event.status == DownloadStaus.FAIL_USER_REMOVE ||
                    event.status == DownloadStaus.FAIL_USER_STOP) {
                notificationBuilder.setContentText("下载已暂停");
            } else {
                notificationBuilder.setContentText("下载失败");
            }
            // Auto-cancel lets a tap dismiss the ended notification.
            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);

        } else {

            notificationBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
            notificationBuilder.setContentTitle("正在下载安装包");
            notificationBuilder.setContentText("下载中，点击暂停");
            notificationBuilder.contentIntent = createPauseIntent(event.url);
            // setProgress takes ints, so the event's values are narrowed; for example max 5000000
            // and progress 1250000 draw the bar a quarter full.
            notificationBuilder.progressMax = (int) event.progress.max;
            notificationBuilder.progress = (int) event.progress.progress;
            // If progress passes max, for example max 0 because the size is unknown while 4096
            // bytes have arrived, the bar becomes indeterminate instead of overfilled.
            notificationBuilder.progressIndeterminate = event.progress.progress > event.progress.max;

        }
        // Using the URL's hash as id makes each event replace the previous notification for this
        // download, and NotifyBroadcast cancels it by the same hash.
        postNotification(notificationManager, event.url.hashCode(), buildNotification(notificationBuilder));
    }

    // 点击后安装已下载的安装包
    private PendingIntent createInstallIntent(String url, File file) {
        Intent intent = new Intent(context, NotifyBroadcast.class);
        intent.setAction("notification_install");
        intent.putExtra("DOWNLOAD_URL", url);
        // The receiver runs without this updater instance, so the path, URL and FileProvider
        // authority all travel as extras.
        intent.putExtra("DEST_FILE", file.getAbsolutePath());
        intent.putExtra("FILEPROVIDER", fileProviderAuthority);
        // From API 31 a PendingIntent must declare mutability; all extras are set here, so an
        // immutable intent is enough. The request code is the URL's hash, so each download has
        // its own intent and extras.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getBroadcast(context, url.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getBroadcast(context, url.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);
    }

    // 点击后暂停下载
    private PendingIntent createPauseIntent(String url) {
        // Same request code as the install intent but a different action; PendingIntents whose
        // actions differ are distinct, so pause and install never overwrite each other.
        Intent intent = new Intent(context, NotifyBroadcast.class);
        intent.setAction("notification_cancelled");
        intent.putExtra("DOWNLOAD_URL", url);
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getBroadcast(context, url.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getBroadcast(context, url.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Copies the builder's fields onto a platform Notification.Builder and fills the rest with
     * neutral values (null, 0, false); each version check guards setters added in later API
     * levels.
     */
    private static Notification buildNotification(NotificationBuilder compat) {
        new ArrayList<>();
        Bundle extras = new Bundle();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(compat.context, compat.channelId);
        } else {
            builder = new Notification.Builder(compat.context);
        }
        Notification notification = compat.notification;
        // Boolean settings come back out of the flag bit mask; for example flags holding
        // FLAG_AUTO_CANCEL (16) and FLAG_ONLY_ALERT_ONCE (8) give setAutoCancel(true) and
        // setOnlyAlertOnce(true), while ongoing stays false.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView)
                .setTicker(notification.tickerText, null).setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(notification.defaults).setContentTitle(compat.contentTitle).setContentText(compat.contentText)
                .setContentInfo(null).setContentIntent(compat.contentIntent).setDeleteIntent(notification.deleteIntent)
                .setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                .setLargeIcon((Bitmap) null).setNumber(0)
                .setProgress(compat.progressMax, compat.progress, compat.progressIndeterminate);
        builder.setSubText(null).setUsesChronometer(false).setPriority(compat.priority);
        // Each entry in compat.actions becomes a platform action with no icon, title or intent,
        // plus support-library extras; the Icon-taking constructor exists only from API 23, hence
        // the int-icon form below.
        for (NotificationCompat.Action action : compat.actions) {
            int sdk = Build.VERSION.SDK_INT;
            Notification.Action.Builder actionBuilder;
            if (sdk >= Build.VERSION_CODES.M) {
                actionBuilder = new Notification.Action.Builder(null, null, null);
            } else {
                actionBuilder = new Notification.Action.Builder(0, null, null);
            }
            Bundle actionExtras = new Bundle();
            actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
            // Generated replies, semantic action and contextual setters arrive in API 24, 28 and
            // 29, so each is applied only on those levels while the extras copy them for all.
            if (sdk >= Build.VERSION_CODES.N) {
                actionBuilder.setAllowGeneratedReplies(false);
            }
            actionExtras.putInt("android.support.action.semanticAction", 0);
            if (sdk >= Build.VERSION_CODES.P) {
                actionBuilder.setSemanticAction(0);
            }
            if (sdk >= Build.VERSION_CODES.Q) {
                actionBuilder.setContextual(false);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", false);
            actionBuilder.addExtras(actionExtras);
            builder.addAction(actionBuilder.build());
        }
        // This local bundle is applied only on pre-N devices at the end; from N the builder takes
        // compat.extras directly.
        if (compat.extras != null) {
            extras.putAll(compat.extras);
        }
        builder.setShowWhen(compat.showWhen);
        builder.setLocalOnly(false).setGroup(null).setGroupSummary(false).setSortKey(null);
        builder.setCategory(null).setColor(0).setVisibility(0).setPublicVersion(null)
                .setSound(notification.sound, notification.audioAttributes);
        List<String> people;
        // Below API 28 Person objects are flattened to name strings and merged with the plain
        // people list; from 28 they are added as Person objects further down.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            people = NotificationPeople.merge(NotificationPeople.namesOf(compat.persons), compat.people);
        } else {
            people = compat.people;
        }
        if (people != null && !people.isEmpty()) {
            for (String person : people) {
                builder.addPerson(person);
            }
        }
        // 汽车扩展中的隐藏操作
        if (compat.invisibleActions.size() > 0) {
            if (compat.extras == null) {
                compat.extras = new Bundle();
            }
            Bundle carExtensions = compat.extras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            // The copy goes into the local extras used before N, the original into compat.extras
            // used from N; both receive the same invisible-actions bundle.
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleActions = new Bundle();
            for (int index = 0; index < compat.invisibleActions.size(); index++) {
                String key = Integer.toString(index);
                NotificationCompat.Action action = compat.invisibleActions.get(index);
                Bundle actionBundle = new Bundle();
                actionBundle.putInt("icon", 0);
                actionBundle.putCharSequence("title", null);
                actionBundle.putParcelable("actionIntent", null);
                Bundle actionExtras = new Bundle();
                actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
                actionBundle.putBundle("extras", actionExtras);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", false);
                actionBundle.putInt("semanticAction", 0);
                invisibleActions.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", invisibleActions);
            carExtensionsCopy.putBundle("invisible_actions", invisibleActions);
            if (compat.extras == null) {
                compat.extras = new Bundle();
            }
            compat.extras.putBundle("android.car.EXTENSIONS", carExtensions);
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.N) {
            builder.setExtras(compat.extras).setRemoteInputHistory((CharSequence[]) null);
        }
        if (sdk >= Build.VERSION_CODES.O) {
            builder.setBadgeIconType(0).setSettingsText(null).setShortcutId(null).setTimeoutAfter(0L)
                    .setGroupAlertBehavior(0);
            // With a channel set, sound, lights and vibration come from the channel, so the
            // notification's own values are cleared.
            if (!TextUtils.isEmpty(compat.channelId)) {
                builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (sdk >= Build.VERSION_CODES.P) {
            // From API 28 each entry in compat.persons adds one platform Person.
            for (androidx.core.app.Person person : compat.persons) {
                builder.addPerson(new Person.Builder().setName(null).setIcon(null).setUri(null).setKey(null)
                        .setBot(false).setImportant(false).build());
            }
        }
        if (sdk >= Build.VERSION_CODES.Q) {
            builder.setAllowSystemGeneratedContextualActions(compat.allowSystemGeneratedContextualActions);
            builder.setBubbleMetadata(null);
        }
        Notification built;
        // Only pre-N devices get the locally merged extras set before building.
        if (sdk >= Build.VERSION_CODES.O) {
            built = builder.build();
        } else if (sdk >= Build.VERSION_CODES.N) {
            built = builder.build();
        } else {
            builder.setExtras(extras);
            built = builder.build();
        }
        return built;
    }

    private static void postNotification(NotificationManagerCompat manager, int id, Notification notification) {
        // A null tag means the notification is known by id alone, matching the receiver's
        // cancel(null, hash).
        manager.notify(null, id, notification);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof NotifycationUpdater){
            NotifycationUpdater dl = (NotifycationUpdater) obj;
            return downloadUrl.equals(dl.downloadUrl);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same URL that equals compares, so equal updaters always share a hash.
        return (downloadUrl + NotifycationUpdater.class.getSimpleName()).hashCode();
    }

    @Override
    public DownloadInfo getTaskInfo() {
        return null;
    }

    /**
     * Handles taps on the download notification; it finds the download by the URL extra and
     * reaches tasks through the DownloadManager singleton.
     */
    public static class NotifyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String downloadUrl = intent.getStringExtra("DOWNLOAD_URL");
            // Both PendingIntents built above set an action, so the action is non-null for
            // broadcasts they send.
            if (action.equals("notification_cancelled")) {
                DownloadTask task = DownloadManager.getInstance(context).tasksByUrl.get(downloadUrl);
                if (task != null) {
                    // Only the task's canceled field changes here; a URL with no registered task
                    // is ignored.
                    task.canceled = true;
                }
            } else if ("notification_install".equals(action)) {
                File file = new File(intent.getStringExtra("DEST_FILE"));
                String fileProviderName = intent.getStringExtra("FILEPROVIDER");
                ApkInstaller.install(context, file, fileProviderName);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                // The id is the URL's hash, the same one used when posting, so the finished
                // notification disappears once install starts.
                notificationManager.cancel(null, downloadUrl.hashCode());
            }
        }

    }

}
