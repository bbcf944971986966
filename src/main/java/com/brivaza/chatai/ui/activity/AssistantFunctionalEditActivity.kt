/*
 * Edits an assistant model: text fields, a guide example, role settings and a list of option
 * groups, each with an icon, title and messages. initView wires the buttons, attaches field
 * listeners once and then binds a fresh empty model; bindModel can later swap in another model and
 * refill every view. The listeners write into whatever mModule currently is, so edits land in the
 * bound model. Option groups are built as child views of rvOptions, and adding or deleting one
 * also updates the model's functionBar.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.widget.addTextChangedListener
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.databinding.ActivityAssistantFunctionalEditBinding
import com.brivaza.chatai.databinding.ItemAssistantFunctionalEditOptionBinding
import com.brivaza.chatai.model.AiRecordType
import com.brivaza.chatai.model.AssistantFunctionGroup
import com.brivaza.chatai.model.AssistantTextModel
import com.brivaza.chatai.model.ExampleMessage
import com.brivaza.chatai.model.RoleConfig
import com.brivaza.chatai.ui.dialogs.FunctionGroupIconSelectDialog
import com.evrato.deep.R
import unnamed.OptionHolder
import unnamed.RecordTypeAdapter
import java.util.UUID

class AssistantFunctionalEditActivity : VBActivity<ActivityAssistantFunctionalEditBinding>() {

    companion object {


        const val DEFAULT_MODE = 0

        /**
         * Builds a blank model with a 32-character hex id (a random UUID without its dashes) and a
         * RoleConfig made from null, 2 and AiRecordType.ALL.
         */
        fun createEmptyModel(): AssistantTextModel {
            val config = RoleConfig(
                null,
                2,
                AiRecordType.ALL
            )
            return AssistantTextModel(config).apply {
                id = UUID.randomUUID().toString().replace("-", "")
                title = ""
                info = ""
                guideMessage = null
            }
        }
    }

    lateinit var mModule: AssistantTextModel


    override fun initView(savedInstanceState: Bundle?) {

        // ① 加号事件：添加一个新的 Option 子视图
        vb.btnAddOption.setOnClickListener {
            // The group is built from the model's id, a fresh UUID, an empty string and an empty
            // list; it joins functionBar only when that list is non-null, but its row is bound
            // either way.
            bindOption(AssistantFunctionGroup<RoleConfig>(mModule.id, UUID.randomUUID().toString(), "", listOf()).also { mModule.functionBar?.add(it) })
        }

        vb.btnConfirm.setOnClickListener {
            // The toast shows the check's value on success and its msg on failure.
            mModule.editCheck().let { showToast(if (it.isSuccess) it.value else it.msg) }
        }

        vb.tvHome.setOnClickListener {

            ChatActivity.start(this@AssistantFunctionalEditActivity, mModule)
        }

        vb.btnAddByCopy.setOnClickListener {
            copyToClipboard(this@AssistantFunctionalEditActivity, mModule.toJson(), "复制成功")
        }

        vb.btnClear.setOnClickListener {

            // Clear swaps in a brand-new model instead of blanking the current one, so the old id
            // and option groups are dropped.
            bindModel(createEmptyModel())
        }
        // Listeners are attached once, before the first bindModel; attaching them inside bindModel
        // would stack another set on every swap.
        bindFieldsToModel()
        bindModel(createEmptyModel())
    }

    /**
     * Writes each field's edits straight into the model being edited.
     */
    private fun bindFieldsToModel() {
        vb.etTitle.addTextChangedListener { mModule.title = it.toString().trim() }
        vb.etInfo.addTextChangedListener { mModule.info = it.toString().trim() }
        vb.etDesc.addTextChangedListener { mModule.desc = it.toString().trim() }
        // Both example fields share one watcher that rebuilds guideMessage from the two texts
        // together, storing null unless valid() accepts the pair.
        val guideWatcher = { _: Any? ->
            mModule.guideMessage = ExampleMessage(vb.etExample.text.toString(), vb.etExampleValue.text.toString()).takeIf { it.valid() }
        }
        vb.etExample.addTextChangedListener(afterTextChanged = guideWatcher)
        vb.etExampleValue.addTextChangedListener(afterTextChanged = guideWatcher)
        vb.etRole.addTextChangedListener { mModule.aiConfig.role = it.toString().trim().ifEmpty { null } }
        // Text that is not an integer, including empty text, leaves recordCount unchanged.
        vb.etRecordCount.addTextChangedListener { text -> text.toString().toIntOrNull()?.let { mModule.aiConfig.recordCount = it } }
        vb.spRecordType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes AiRecordType.values(), the same array the spinner adapter is
                // built from in bindModel.
                mModule.aiConfig.recordType = AiRecordType.values()[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    fun bindModel(result: AssistantTextModel) {
        // mModule is assigned first because each setText below fires the field listeners, which
        // write the trimmed text back into this new model.
        mModule = result
        vb.etDesc.setText(result.desc)
        vb.etTitle.setText(result.title)
        vb.etInfo.setText(result.info)

        // A missing or invalid guide clears both example fields.
        result.guideMessage?.takeIf { it.valid() }?.let { leadMessage ->
            vb.etExample.setText(leadMessage.q)
            vb.etExampleValue.setText(leadMessage.a)
        } ?: kotlin.run {
            vb.etExample.setText("")
            vb.etExampleValue.setText("")
        }

        vb.etRole.setText(RoleConfig.formatRolePrompt(result.aiConfig.role) ?: "")
        val count = result.aiConfig.recordCount
        vb.etRecordCount.setText(count.toString())
        val typeArray = AiRecordType.values()
        vb.spRecordType.adapter = RecordTypeAdapter(this@AssistantFunctionalEditActivity, typeArray)
        // If the model's type is not in the array, indexOf gives -1 and the spinner keeps its
        // default position.
        var index = typeArray.indexOf(result.aiConfig.recordType)

        if (index >= 0) {
            vb.spRecordType.setSelection(index)
        }


        // Old rows are removed before the new model's groups are added, so rows never pile up
        // across swaps.
        vb.rvOptions.removeAllViews()
        result.functionBar?.let {
            it.forEach { group ->
                bindOption(group)
            }
        }
    }


    /**
     * Writes "角色：空" for a null config, otherwise the role and the record count on separate lines,
     * e.g. role x with count 2 gives "角色：x\n上下文数量:2\n"; the same builder is returned.
     */
    fun appendRoleConfig(sb: StringBuilder, config: RoleConfig?): StringBuilder {

        config ?: let {
            sb.append("角色：空")
            return sb
        }
        sb.append("角色：")
        sb.append(config.role)
        sb.append("\n")
        sb.append("上下文数量:")
        sb.append(config.recordCount)
        sb.append("\n")
        return sb
    }

    /**
     * 添加一个新的 Option 子视图
     */
    fun bindOption(option: AssistantFunctionGroup<RoleConfig>) {
        // The row is inflated unattached and added to rvOptions only after it has been filled in.
        val itemVb = ItemAssistantFunctionalEditOptionBinding.inflate(layoutInflater, vb.rvOptions, false)
        itemVb.ivIcon.setOnClickListener {
            // The dialog's callback stores the chosen icon on this group and shows it in this row.
            FunctionGroupIconSelectDialog(this).apply { onIconSelected = OptionIconCallback(option, itemVb) }.show(supportFragmentManager, "icon")
        }
        itemVb.tvClearIcon.setOnClickListener {
            option.icon = null
            itemVb.ivIcon.setImageDrawable(null)
            showToast("清除成功")
        }

        itemVb.ivDelete.setOnClickListener {
            // The group leaves the model and its row leaves the container together, which keeps
            // the two in step.
            mModule.functionBar?.remove(option)
            vb.rvOptions.removeView(itemVb.root)
        }
        val holder = OptionHolder(itemVb)
        itemVb.etTitle.setText(option.title)
        itemVb.etTitle.addTextChangedListener {
            option.title = it.toString().trim()
        }

        // The message container is emptied before the group's existing messages are added.
        holder.vb.containerMessage.removeAllViews()
        holder.vb.btnAddMessage.setOnClickListener {
            holder.addMessage(option, null)
        }
        option.messages.forEach { message ->
            holder.addMessage(option, message)
        }

        vb.rvOptions.addView(itemVb.root)
    }

    /**
     * 为系统返回键注册事件
     */
    override fun onBackPressed() {
        // 不调用父类即可禁用返回键
    }

}
