package unnamed

import android.text.Editable
import com.brivaza.chatai.model.WriterEditOption

/**
 * Writes the edited format order into the option; text that is no number is skipped.
 */
class FormatSortWatcher(option: WriterEditOption) : OptionWatcher(option) {
    override fun afterTextChanged(s: Editable?) {
        // Blank or non-number text keeps the previous index; for example, "2a" changes nothing.
        s.toString().toIntOrNull()?.let { option.formatIndex = it }
    }
}
