package unnamed

import com.brivaza.chatai.App
import com.evrato.ai_box.JuliangManager

/**
 * Runs once, when the start-up checks first pass: reports the launch to the ad-conversion SDK.
 */
object EnterMainHook {
    /**
     * Runs on first access of this object, so at most once per process.
     */
    init {
        JuliangManager.sendLaunchEvent(App.instance)
    }
}
