package unnamed

import android.view.View
import com.brivaza.chatai.ui.activity.CustomerActivity
import com.brivaza.chatai.ui.activity.SendEmailAction

/**
 * Writes a mail to the customer service address.
 */
class EmailClickListener(private val activity: CustomerActivity, private val email: String) : View.OnClickListener {
    override fun onClick(v: View) {
        // The action is built on each click and invoked at once.
        SendEmailAction(activity, email)()
    }
}
