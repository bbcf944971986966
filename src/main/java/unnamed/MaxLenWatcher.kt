package unnamed

import android.text.Editable
import com.brivaza.chatai.model.WriterEditOption

/**
 * Writes the edited maximum length into the option; text that is no number is skipped.
 */
class MaxLenWatcher(option: WriterEditOption) : OptionWatcher(option) {
    override fun afterTextChanged(s: Editable?) {
        // Empty or non-numeric text keeps the previous maximum instead of clearing it.
        s.toString().toIntOrNull()?.let { option.maxLen = it }
    }
}
