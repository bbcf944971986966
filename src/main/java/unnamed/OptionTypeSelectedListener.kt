/*
 * Maps the spinner position straight into inputTypes, so the array must list the types in the
 * spinner's item order.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import com.brivaza.chatai.model.AiOptionInputType
import com.brivaza.chatai.model.WriterEditOption

/**
 * Writes the input type chosen in the spinner into [option].
 */
class OptionTypeSelectedListener(
    private val option: WriterEditOption,
    private val inputTypes: Array<AiOptionInputType>
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        option.inputType = inputTypes[position]
    }

    /**
     * Clearing the selection leaves the option's last input type unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
