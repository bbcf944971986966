/*
 * Holds a notification's parts as public mutable fields, plus one platform Notification whose when
 * and flags are written directly. The constructor stamps the creation time, setFlag sets or clears
 * bits in the notification's flags, and the other fields are filled by callers and read when the
 * notification is built.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import java.util.ArrayList;

/**
 * The parts of a notification being put together, from which NotifycationUpdater builds the
 * platform notification.
 */
public class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    public int priority;
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    public final ArrayList<NotificationCompat.Action> invisibleActions = new ArrayList<>();
    public Bundle extras;
    /**
     * showWhen and allowSystemGeneratedContextualActions start true; the lists start empty and are
     * final, so callers add to them rather than replace them.
     */
    public boolean showWhen = true;
    public final ArrayList<Person> persons = new ArrayList<>();
    public final ArrayList<String> people = new ArrayList<>();
    public boolean allowSystemGeneratedContextualActions = true;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The shown time is the moment of construction, not of posting.
        notification.when = System.currentTimeMillis();
    }

    public void setContentTitle(CharSequence title) {
        contentTitle = title;
    }

    public void setContentText(CharSequence text) {
        contentText = text;
    }

    /**
     * With flags 0b0010, setFlag(0b0001, true) gives 0b0011, and setFlag(0b0010, false) then gives
     * 0b0001; other bits are left as they were.
     */
    public void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }
}
