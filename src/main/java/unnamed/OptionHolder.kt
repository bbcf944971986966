/*
 * Inflates one question/answer row into containerMessage per message and binds its four fields to
 * that message object: q and a copy each edit, while role and record count together rebuild the
 * config. A null message creates an empty one and appends it to the group first, so a new row is
 * already part of the group. The delete icon removes both the message and its row.
 */
package unnamed

import android.view.LayoutInflater
import androidx.core.widget.addTextChangedListener
import com.brivaza.chatai.databinding.ItemAssistantFunctionalEditOptionBinding
import com.brivaza.chatai.databinding.ItemAssistantFunctionalMessageEditOptionBinding
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.AssistantFunctionMessage
import com.brivaza.chatai.model.RoleConfig

/**
 * A function group's row in the assistant editor. Each question/answer row it adds writes its
 * edits straight into the group's messages; a blank role leaves the message without a config.
 */
class OptionHolder(val vb: ItemAssistantFunctionalEditOptionBinding) {

    fun addMessage(option: AssistantFunctionGroup<RoleConfig>, message: AssistantFunctionMessage<RoleConfig>?) {
        val msg = message ?: AssistantFunctionMessage<RoleConfig>("", "").also { option.messages += it }
        // Not attached on inflate; the row is added to the container explicitly at the end.
        val itemVb = ItemAssistantFunctionalMessageEditOptionBinding.inflate(LayoutInflater.from(vb.root.context), vb.containerMessage, false)
        itemVb.etReq.setText(msg.q)
        itemVb.etResp.setText(msg.a)
        itemVb.etRole.setText(msg.config?.role)
        // A null config leaves both the role and the record count fields empty.
        itemVb.etRecordCount.setText(msg.config?.recordCount?.toString())
        itemVb.etReq.addTextChangedListener { msg.q = it.toString() }
        itemVb.etResp.addTextChangedListener { msg.a = it.toString() }
        // One lambda serves both fields, so editing either rebuilds the config from both. Example:
        // role "tutor" with count "x" gets RoleConfig.DEFAULT's record count; a blank role clears
        // the config whatever the count.
        val configWatcher = { _: Any? ->
            val role = itemVb.etRole.text.toString()
            val count = itemVb.etRecordCount.text.toString().toIntOrNull()
            msg.config = if (role.isBlank()) null else RoleConfig(role, count ?: RoleConfig.DEFAULT.recordCount)
        }
        itemVb.etRole.addTextChangedListener(afterTextChanged = configWatcher)
        itemVb.etRecordCount.addTextChangedListener(afterTextChanged = configWatcher)
        itemVb.ivDeleteMessage.setOnClickListener {
            option.messages -= msg
            vb.containerMessage.removeView(itemVb.root)
        }
        vb.containerMessage.addView(itemVb.root)
    }
}
