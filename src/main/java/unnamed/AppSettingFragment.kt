package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import com.brivaza.base.ui.dialogs.SelectListDialog
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.databinding.FragmentAppSettingBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.ui.activity.TestActivity
import com.brivaza.chatai.ui.fragment.AiModelLabelFunction
import com.brivaza.chatai.ui.fragment.AiModelSelectHandler

/**
 * The app settings page: the AI model and the chat switches, stored in the `configs` settings;
 * the developer row shows once unlocked on the about screen.
 */
class AppSettingFragment : BaseContainerFragment() {
    lateinit var vb: FragmentAppSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = FragmentAppSettingBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settings = App.appSettings
        val models = AppConfig.getAiModelConfig().list
        val current = settings.getCurrentAiModel()
        models.firstOrNull { it.model == current }?.let {
            vb.tvValueSetModel.text = it.display
            vb.tvDescSetModel.text = it.desc
        }
        vb.containerSetAiModel.setOnClickListener {
            val index = models.indexOfFirst { it.model == settings.getCurrentAiModel() }
            SelectListDialog.create(models, "选择模型", index, AiModelLabelFunction, AiModelSelectHandler(this))
                .show(childFragmentManager, "ai_model")
        }
        bindSwitch(vb.switchAutoCut, AppSettings.KEYS.CUT_CONTEXT, settings.getCutContext())
        bindSwitch(vb.switchHistoryResp, AppSettings.KEYS.RESP_BY_HISTORY, settings.getRespByHistory())
        bindSwitch(vb.switchMarkdown, AppSettings.KEYS.MARK_DOWN, settings.getMarkDown())
        bindSwitch(vb.switchSendFunction, AppSettings.KEYS.SEND_ASSISTANT_FUNCTION, settings.getSendAssistantFunction())
        vb.containerDev.isVisible = HiddenFlags.titleUnlocked
        vb.switchDev.setOnCheckedChangeListener { _, checked ->
            if (checked) requireContext().openActivity(TestActivity::class.java)
        }
    }

    private fun bindSwitch(switch: CompoundButton, key: AppSettings.KEYS, value: Boolean) {
        switch.isChecked = value
        switch.setOnCheckedChangeListener { _, checked ->
            App.appSettings.spManager.getSp().edit().putBoolean(key.name, checked).apply()
        }
    }
}
