package unnamed

import android.text.Editable
import com.brivaza.chatai.model.WriterEditOption

/**
 * Writes the edited format (with its ### slot) into the option.
 */
class FormatWatcher(option: WriterEditOption) : OptionWatcher(option) {
    override fun afterTextChanged(s: Editable?) {
        // Stored as typed; the ### slot is not checked here.
        option.format = s.toString()
    }
}
