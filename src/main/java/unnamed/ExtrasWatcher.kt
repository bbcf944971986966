package unnamed

import android.text.Editable
import com.brivaza.chatai.model.WriterEditOption

/**
 * Writes the comma-separated choices into the option; no choices give null.
 */
class ExtrasWatcher(option: WriterEditOption) : OptionWatcher(option) {
    override fun afterTextChanged(s: Editable?) {
        // For example, " a, ,b " gives [a, b], and text with only blanks gives null.
        option.extras = s.toString().split(",").map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { null }
    }
}
