package unnamed

import android.text.Editable
import com.brivaza.chatai.model.WriterEditOption

/**
 * Writes the edited example into the option.
 */
class ExampleWatcher(option: WriterEditOption) : OptionWatcher(option) {
    override fun afterTextChanged(s: Editable?) {
        // Saved on every edit, so the option holds the field's current text.
        option.example = s.toString()
    }
}
