/*
 * Reads both inputs trimmed, puts the reason onto the activity's reportMessage, shows loading on
 * the report view model, and sends the report from a coroutine in that view model's scope.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.brivaza.chatai.ui.activity.ReportActivity
import com.brivaza.chatai.ui.activity.report
import kotlinx.coroutines.launch

/**
 * The report button: sends the answer with the reason and contact given.
 */
class ReportClickListener(private val activity: ReportActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val message = activity.reportMessage
        // The reason is written into the shared message object itself, so it is carried into
        // report.
        message.reason = activity.vb.etReportReason.text.toString().trim()
        val address = activity.vb.etFeedbackAddress.text.toString().trim()
        val vm = activity.reportVm
        vm.startLoading()
        vm.viewModelScope.launch { vm.report(message, address) }
    }
}
