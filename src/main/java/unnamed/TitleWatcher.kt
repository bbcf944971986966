package unnamed

import android.text.Editable
import com.brivaza.chatai.model.WriterEditOption

/**
 * Writes the edited title into the option.
 */
class TitleWatcher(option: WriterEditOption) : OptionWatcher(option) {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is written as the text "null" by Kotlin's toString.
        option.title = s.toString()
    }
}
