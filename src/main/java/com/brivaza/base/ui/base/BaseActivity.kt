/*
 * Base activity whose onCreate runs in a fixed order: a one-time relaunch after restoration, bar
 * styling, content view, a back button, and finally init. The restart guard lives in the companion
 * object, so it is shared by all activities in the process. showLoading hands off to a replaceable
 * LoadingHelper only while the activity can still take fragment transactions. Exceptions thrown
 * while restoring instance state are printed and swallowed.
 */
package com.brivaza.base.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.ui.LoadingHelper
import com.evrato.deep.R
import unnamed.BarStyle
import unnamed.LaunchActivity
import unnamed.LoadingHost
import unnamed.StyleHost

/**
 * 基类
 */
abstract class BaseActivity : AppCompatActivity(), StyleHost, LoadingHost {

    open fun getContentView(): View? {
        return null
    }

    open var loadingHelper = LoadingHelper()

    /**
     * 初始化方法
     * @param savedInstanceState Bundle?
     */
    open fun init(savedInstanceState: Bundle?) = initView(savedInstanceState)

    open fun initView(savedInstanceState: Bundle?) {}

    override fun showLoading(duration: Long?, cancelWhenActivityDestroy: Boolean) {
        with(loadingHelper) {
            // A fragment manager that has already saved state rejects ordinary commits, so the
            // request is dropped rather than shown late. Setting pending still happens before
            // startShow.
            if (!isFinishing && !supportFragmentManager.isStateSaved) {
                pending = true
                // A null duration falls back to the helper's own delay.
                startShow(supportFragmentManager, this@BaseActivity.lifecycleScope, duration
                        ?: delay, cancelWhenActivityDestroy)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // restored by the system: restart once from the launch entry
        if (savedInstanceState != null && !restartHandled && !(this is LaunchActivity)) {
            packageManager.getLaunchIntentForPackage(packageName)?.apply {
                putExtra("KEY_LOAD_DATA", true)
                putExtra("KEY_ENTER_MAIN", false)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
            restartHandled = true
        }

        // BarStyle.Light is never applied here. Any other style, including the default Dark, is.
        getStyle().let {
            if (it != BarStyle.Light)
                it.applyTo(this)
        }
        setContentView(getContentView())

        // Layouts without a top_back view get no handler; the lookup simply returns null.
        findViewById<View>(R.id.top_back)?.setOnClickListener {
            finish()
        }

        // init runs last, after the content view is set, so subclasses can find their views.
        init(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getStyle(): BarStyle = BarStyle.Dark

    companion object {
        var restartHandled = false
    }
}
