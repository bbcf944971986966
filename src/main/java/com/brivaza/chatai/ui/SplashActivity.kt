/*
 * Runs an ordered list of startup checks through a shared CheckerSequence and leaves the splash
 * screen only when the sequence reports success. init rebuilds the checker list under a lock and
 * styles the app-name text with a gradient. It then calls prepareEnterMain, which either shows a
 * user agreement dialog or starts checking right away. check() runs the sequence in a lifecycle
 * coroutine guarded by the checking flag. A failure sets checkFailed, and onResume then restarts
 * from index 0; the KEY_LOAD_DATA and KEY_ENTER_MAIN extras decide which checks run and whether
 * success opens HomeActivity or simply finishes.
 */
package com.brivaza.chatai.ui

import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.core.splashchecker.AppUpdateChecker
import com.brivaza.chatai.core.splashchecker.CheckerSequence
import com.brivaza.chatai.core.splashchecker.LoadDataChecker
import com.brivaza.chatai.core.splashchecker.LoginChecker
import com.brivaza.chatai.core.splashchecker.TimeSyncChecker
import com.brivaza.chatai.core.ui.UserAgreeDialog
import com.brivaza.chatai.databinding.ActivitySplashBinding
import com.brivaza.chatai.module.UmengEvent
import com.brivaza.chatai.ui.activity.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityChecker
import unnamed.AppInfoUtils
import unnamed.CheckerHost
import unnamed.ClickListener
import unnamed.DialogConfig
import unnamed.EnterMainHook
import unnamed.InitialChecker
import unnamed.PrepareChecker
import unnamed.SplashChecker

class SplashActivity : VBActivity<ActivitySplashBinding>(), ActivityChecker<AppCompatActivity>, CheckerHost {
    private companion object {
        const val ZERO = 0
    }

    /**
     * Set when the last run of the sequence failed; onResume reads it to decide whether to retry.
     */
    private var checkFailed: Boolean = false
    /**
     * True only while checkers.check is suspended, so overlapping calls to check() are dropped.
     */
    private var checking: Boolean = false
    val checkers: CheckerSequence = CheckerSequence()
    /**
     * Only the exact RESUMED state counts, so a started but paused activity returns false.
     */
    override fun isOwnerResumed(): Boolean = getCheckerOwner().lifecycle.currentState == Lifecycle.State.RESUMED
    override fun getCheckerOwner(): LifecycleOwner = this
    override fun init(savedInstanceState: Bundle?) {
        // Checker
        val list = mutableListOf<SplashChecker<AppCompatActivity>>(InitialChecker())
        // The extra defaults to true, so without it six checkers run; with false only
        // InitialChecker runs.
        if (intent.getBooleanExtra("KEY_LOAD_DATA", true)) {
            list += PrepareChecker()
            list += TimeSyncChecker() //时间校准检测
            list += AppUpdateChecker() //检测应用更新
            list += LoadDataChecker(3) //加载数据
            list += LoginChecker() //登陆检测
        }
        // The index and the list are replaced together while holding the checkers lock, so the
        // sequence restarts at the first checker of the new list.
        synchronized(checkers) {
            checkers.index = 0
            checkers.checkers.clear()
            checkers.checkers.addAll(list)
            Log.e("Checker", "setData , checker reset")
        }
        // SplashView
        vb.tvAppInfo.paint.shader = LinearGradient(
            ZERO.toFloat(), vb.tvAppInfo.paint.textSize, ZERO.toFloat(), ZERO.toFloat(), intArrayOf(
                -16742402, -11340585
            ), floatArrayOf(ZERO.toFloat(), ZERO.inc().toFloat()),
            Shader.TileMode.CLAMP
        )
        vb.tvAppInfo.text = AppInfoUtils.getAppName(this)
        vb.btnEnter.setOnClickListener(ClickListener(this))
        // This is what starts the first check run, either immediately or after the user agrees.
        prepareEnterMain()
        // After 10 seconds btnEnter is made visible, giving the user the click listener set above
        // if the checks have not finished.
        lifecycleScope.launch {
            delay(10000L)
            vb.btnEnter.visibility = View.VISIBLE
        }
    }

    fun prepareEnterMain() {
        // Until the agreement flag is stored, checking waits for the dialog's agree action.
        if (!App.appSettings.getAgreeAccept()) {
            val config = DialogConfig().apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                cancelable = false
                fullScreen = true
            }
            val dialog = UserAgreeDialog()
            dialog.config = config
            // The flag is written with commit before initAfterAgree and check, so it is stored
            // before any checker runs.
            dialog.actionAgree = {
                val editor = App.appSettings.spManager.preferences.edit()
                editor.putBoolean(AppSettings.KEYS.AGREE_ACCEPT.name, true)
                editor.commit()
                UmengEvent.ACTIVE.postMap()
                App.instance.initAfterAgree()
                checkers.index = 0
                check()
                false
            }
            // Cancelling the agreement closes the splash screen without running any checks.
            dialog.actionCancel = {
                finish()
                false
            }
            dialog.show(supportFragmentManager, "useragree")
        } else {
            // If the user agreed earlier, initialisation and the check run start at once.
            App.instance.initAfterAgree()
            checkers.index = 0
            check()
        }
    }

    /**
     * 启动检测流程
     */
    override fun check() {
        // Launched on lifecycleScope, so the run is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            checkFailed = false
            // A call made while a run is in flight returns here without starting a second run.
            if (checking) return@launch
            checking = true
            val success =
                checkers.check(this@SplashActivity)
            checking = false
            // On failure the activity stays on the splash screen; onResume retries later.
            if (!success) {
                checkFailed = true
                return@launch
            }
            // referenced so the object is initialized before leaving the splash screen
            EnterMainHook
            // KEY_ENTER_MAIN defaults to true; when false, a successful run just finishes the
            // splash.
            if (!intent.getBooleanExtra("KEY_ENTER_MAIN", true)) {
                finish()
                return@launch
            }
            vb.splashContainer.removeAllViews()
            // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing HomeActivity in the task
            // instead of stacking another one.
            openActivity(HomeActivity::class.java) { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Retries only after a failed run and when none is in flight, restarting from the first
        // checker.
        if (checkFailed && !checking) {
            checkers.index = 0
            check()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
