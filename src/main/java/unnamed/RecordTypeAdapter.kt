package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import com.brivaza.chatai.model.AiRecordType

/**
 * Spinner rows of the record types, by display name, in the order given.
 */
class RecordTypeAdapter(context: Context, types: Array<AiRecordType>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, types.map { it.displayName }) {
    // Row positions match the types array, so a selected position indexes it directly.
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
