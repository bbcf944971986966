package unnamed

import android.view.View
import com.brivaza.base.utils.copyToClipboard
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.model.AiOptionInputType
import com.brivaza.chatai.model.WriterEditOption
import com.brivaza.chatai.model.WriterModel
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.activity.BuyVipActivity
import com.brivaza.chatai.ui.activity.ChatModelHistoryActivity
import com.brivaza.chatai.ui.activity.ChatRoleSetActivity
import com.brivaza.chatai.ui.activity.ClearAllAction
import com.brivaza.chatai.ui.activity.FavoriteActivity
import com.brivaza.chatai.ui.activity.CustomerActivity
import com.brivaza.chatai.ui.activity.WriterActivity
import com.brivaza.chatai.ui.activity.WriterFunctionalEditActivity

/**
 * Click of a screen's view. Each constructor is the click of one screen (with an index where the
 * screen has several).
 */
class ActivityClickListener private constructor(private val action: (View) -> Unit) : View.OnClickListener {

    /**
     * Writer editor: 0 adds an option, 1 starts over, 2 copies the writer as JSON, 3 puts the ###
     * slot into the format, 4 tries the writer once it passes its checks.
     */
    constructor(activity: WriterFunctionalEditActivity, index: Int) : this({
        val model = activity.model
        when (index) {
            0 -> WriterEditOption(AiOptionInputType.TEXT, "", null, null, "").let {
                (model.options as MutableList).add(it)
                activity.addOptionView(it)
            }
            1 -> activity.bindModel(WriterFunctionalEditActivity.createEmptyModel())
            2 -> copyToClipboard(activity, model.toJson(), "复制成功")
            3 -> activity.binding.etFormat.append(WriterModel.PLACE_HOLDER)
            else -> model.editCheck().let {
                if (it.isSuccess) WriterActivity.open(activity, model) else activity.showToast(it.msg)
            }
        }
    })

    /**
     * Customer service: the exclusive service is for VIPs (it writes the service mail); others
     * get the VIP page.
     */
    constructor(activity: CustomerActivity) : this({
        if (UserManager.isVip()) activity.binding.containerEmail.performClick()
        else BuyVipActivity.open(activity, "exclusive_customer")
    })

    /**
     * Chat history: loads the list again.
     */
    constructor(activity: ChatModelHistoryActivity) : this({
        activity.vm.load()
    })

    /**
     * Role screen: skip closes it and keeps the role as it was.
     */
    constructor(activity: ChatRoleSetActivity) : this({
        activity.finish()
    })

    /**
     * Favorites: clears them all.
     */
    constructor(activity: FavoriteActivity) : this({
        ClearAllAction(activity).invoke()
    })

    override fun onClick(v: View) {
        action(v)
    }
}
