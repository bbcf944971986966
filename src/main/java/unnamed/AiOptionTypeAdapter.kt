package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import com.brivaza.chatai.model.AiOptionInputType

/**
 * Spinner entries of the option input types, by their display names.
 */
class AiOptionTypeAdapter(context: Context, inputTypes: Array<AiOptionInputType>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, inputTypes.map { it.displayName }) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
