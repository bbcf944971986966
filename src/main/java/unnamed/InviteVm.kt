package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivaza.chatai.App
import com.brivaza.chatai.module.AppConfig

/**
 * Invite state of the profile screen: [inviteState] whether invite codes are shown (common config
 * `show_invite_code`), [inviteInfo] an invite code found on the clipboard, still to be offered.
 */
class InviteVm : ViewModel() {
    /**
     * The config is read once, when the view model is created. Later changes need a new value
     * posted.
     */
    val inviteState = MutableLiveData(AppConfig.isShowInviteCode(App.instance))
    val inviteInfo = MutableLiveData<String?>()
}
