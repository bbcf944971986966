package unnamed

import androidx.core.app.NotificationManagerCompat
import com.brivaza.chatai.App

/**
 * The app's invite notifications; [ifEnabled] is null when the app may not notify.
 */
class InviteNotifyUtils private constructor(private val manager: NotificationManagerCompat) {

    /** Takes down the invite notification [id]. */
    fun unregister(id: Int) {
        manager.cancel(id)
    }

    companion object {
        fun ifEnabled(): InviteNotifyUtils? {
            val manager = NotificationManagerCompat.from(App.instance)
            // The enabled state is read only here. An instance obtained earlier keeps working
            // after the user changes it.
            return if (manager.areNotificationsEnabled()) InviteNotifyUtils(manager) else null
        }
    }
}
