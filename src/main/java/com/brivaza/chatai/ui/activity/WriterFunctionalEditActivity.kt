/*
 * Edits one WriterModel through a form. Each top-level text field writes its text back into the
 * current model on every change. Each WriterEditOption gets its own inflated row, whose watchers
 * and listeners update that option. init wires the buttons and field listeners first, then binds a
 * fresh empty model. bindModel can later swap in another model and rebuild every row.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityFunctionalEditBinding
import com.brivaza.chatai.databinding.ItemAiFunctionalEditOptionBinding
import com.brivaza.chatai.model.AiOptionInputType
import com.brivaza.chatai.model.ChatType
import com.brivaza.chatai.model.WriterEditOption
import com.brivaza.chatai.model.WriterModel
import java.util.UUID
import unnamed.ActivityClickListener
import unnamed.AiOptionTypeAdapter
import unnamed.ExampleWatcher
import unnamed.ExtrasWatcher
import unnamed.FormatSortWatcher
import unnamed.FormatWatcher
import unnamed.MaxLenWatcher
import unnamed.MinLenWatcher
import unnamed.OptionDeleteListener
import unnamed.OptionTypeSelectedListener
import unnamed.TitleWatcher
import unnamed.ViewClickListener

class WriterFunctionalEditActivity : VBActivity<ActivityFunctionalEditBinding>() {

    companion object WriterModelFactory {
        /**
         * Each call builds a new model with a random id, a UUID with its hyphens removed and so 32
         * hex characters. Its text fields are empty, role and result are null, and its option list
         * is an empty ArrayList.
         */
        fun createEmptyModel() = WriterModel(
            id = UUID.randomUUID().toString().replace("-", ""),
            desc = "", role = null, format = "", info = "", title = "", result = null,
            options = ArrayList(),
        )
    }

    /**
     * Set by bindModel. The doAfterTextChanged lambdas below read it, so it must be assigned
     * before any of those fields change.
     */
    lateinit var model: WriterModel

    override fun init(savedInstanceState: Bundle?) {
        // Each button gets its own ActivityClickListener holding this activity and a distinct
        // integer from 0 to 4.
        binding.btnAddOption.setOnClickListener(ActivityClickListener(this, 0))
        binding.btnClear.setOnClickListener(ActivityClickListener(this, 1))
        binding.btnAddByCopy.setOnClickListener(ActivityClickListener(this, 2))
        binding.ivFill.setOnClickListener(ActivityClickListener(this, 3))
        binding.btnPreview.setOnClickListener(ActivityClickListener(this, 4))
        binding.etTitle.doAfterTextChanged { model.title = it.toString() }
        binding.etDesc.doAfterTextChanged { model.desc = it.toString() }
        binding.etInfo.doAfterTextChanged { model.info = it.toString() }
        binding.etFormat.doAfterTextChanged { model.format = it.toString() }
        // Role and result store null instead of an empty string, so clearing either field removes
        // the value rather than saving "".
        binding.etRole.doAfterTextChanged { model.role = it.toString().ifEmpty { null } }
        binding.etResult.doAfterTextChanged { model.result = it.toString().ifEmpty { null } }
        // Runs last so that every listener is already in place when the empty model is shown.
        bindModel(model = createEmptyModel())
    }

    fun addOptionView(option: WriterEditOption) {
        // Inflated detached from rvOptions and added explicitly at the end, so rows appear in the
        // order addOptionView is called.
        val itemBinding = ItemAiFunctionalEditOptionBinding.inflate(
            layoutInflater, binding.rvOptions, false
        )
        itemBinding.let {
            it.ivDelete.setOnClickListener(OptionDeleteListener(activity = this,
                option = option, itemBinding = itemBinding))
            // Each field is filled before its watcher is added, so the initial text does not pass
            // back through the watcher into the option.
            it.etTitle.setText(option.title)
            it.etTitle.addTextChangedListener(TitleWatcher(option = option))
            it.etMinLen.setText(option.minLen.toString())
            it.etMinLen.addTextChangedListener(MinLenWatcher(option = option))
            it.etMaxLen.setText(option.maxLen.toString())
            it.etMaxLen.addTextChangedListener(MaxLenWatcher(option = option))
            // Extras are shown comma-joined, for example a list of a and b shows as a,b. A null
            // list shows an empty field.
            it.etExtras.setText(option.extras?.joinToString(separator = ",") ?: "")
            it.etExtras.addTextChangedListener(ExtrasWatcher(option = option))
            it.etFormat.setText(option.format)
            it.etFormat.addTextChangedListener(FormatWatcher(option = option))
            it.ivFill.setOnClickListener(ViewClickListener(binding = it))
            it.etExample.setText(option.example)
            it.etExample.addTextChangedListener(ExampleWatcher(option = option))
            it.etFormatSort.setText(option.formatIndex.toString())
            it.etFormatSort.addTextChangedListener(FormatSortWatcher(option = option))
            val inputTypes = AiOptionInputType.values()
            it.spInputType.adapter = AiOptionTypeAdapter(it.root.context, inputTypes)
            it.spInputType.onItemSelectedListener = OptionTypeSelectedListener(
                option = option, inputTypes = inputTypes
            )
            // indexOf gives -1 when the option's input type is not among the values. The guard
            // then leaves the spinner at its default selection.
            inputTypes.indexOf(option.inputType).takeIf { position -> position >= 0 }?.let { p ->
                it.spInputType.setSelection(p)
            }
        }
        binding.rvOptions.addView(itemBinding.root)
    }

    fun bindModel(model: WriterModel) {
        // Assigned before any setText below, because each setText fires the form's
        // doAfterTextChanged listeners, which write into this.model.
        this.model = model
        // Clears the rows of a previously bound model so options are not shown twice.
        binding.rvOptions.removeAllViews()
        binding.etDesc.setText(model.desc)
        binding.etTitle.setText(model.title)
        binding.etFormat.setText(model.format)
        binding.etInfo.setText(model.info)
        // A null role is shown as ChatType.WRITER.role. The role listener then stores that text
        // back, so a model bound with no role ends up holding the writer role whenever that text
        // is non-empty.
        binding.etRole.setText(model.role ?: ChatType.WRITER.role)
        // The empty text fires the result listener, which stores null again.
        binding.etResult.setText(model.result ?: "")
        model.options.forEach { addOptionView(it) }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }
}
