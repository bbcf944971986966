package unnamed

import android.text.TextWatcher
import com.brivaza.chatai.model.WriterEditOption

/**
 * Writes the edited text of one field into [option] once the text changed.
 */
abstract class OptionWatcher(val option: WriterEditOption) : TextWatcher {
    /**
     * Only afterTextChanged, left to subclasses, does work. These two stay empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
