/*
 * Builds the main screen. On launch it may open the one-time guide, then adds one bottom tab per
 * Tabs entry and switches their fragments in a single container by adding, showing and hiding
 * rather than replacing. Tab positions and the fragments list follow the same Tabs order, so
 * tab.position indexes the list directly. selectTab keeps currentFragment, currentIndex and the
 * applied bar style in step.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import cn.gravity.android.aop.GravityEngineAutoTrackHelper
import com.google.android.material.tabs.TabLayout
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.openActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.databinding.ActivityHomeBinding
import com.brivaza.chatai.databinding.MainTabItemBinding
import com.brivaza.chatai.module.AppConfig
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.fragment.AssistantListFragment
import com.brivaza.chatai.ui.fragment.SettingFragment
import com.brivaza.chatai.ui.fragment.WriterListFragment
import com.umeng.analytics.MobclickAgent
import com.evrato.deep.R
import unnamed.DiscoverFragment
import unnamed.HomeViewModel
import unnamed.MainObserver
import unnamed.MainVm
import unnamed.BarStyle
import unnamed.StyleHost

/**
 * 首页
 */
class HomeActivity : VBActivity<ActivityHomeBinding>() {

    /**
     * Filled in init in Tabs order as the tabs are built, so index i holds the fragment for tab i.
     */
    private lateinit var fragments: MutableList<Fragment>
    private var currentFragment: Fragment? = null
    private var currentIndex: Int = 0
    private val mainViewModel: MainVm by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * The last bar style applied; starting at DEFAULT means a fragment with the default style
     * causes no reapply.
     */
    private var statusStyle = BarStyle.DEFAULT

    override fun init(bundle: Bundle?) {
        //判断是否要显示引导页
        val spManager = App.appSettings.spManager
        val key = AppSettings.KEYS.SHOW_GUIDE.name
        // SharedPreferences.getBoolean throws if the key holds a value of another type, and that
        // case counts as never shown.
        val show = try {
            spManager.preferences.getBoolean(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
            //发生异常则删除该key
            spManager.remove(key)
            true
        }
        if (show) {
            val config = AppConfig.commonConfig
            // With no config or no show_guide key the guide is allowed; otherwise only text equal
            // to "true", ignoring case, enables it.
            val showGuide = if (config != null && config.containsKey("show_guide")) {
                config["show_guide"].toString().toBoolean()
            } else {
                true
            }
            // VIP users skip the guide without clearing the flag, so the check repeats on later
            // launches.
            if (showGuide && !UserManager.isVip()) {
                //引导页只显示一次
                App.appSettings.spManager.preferences.edit()
                    .putBoolean(AppSettings.KEYS.SHOW_GUIDE.name, false)
                    .commit()
                // The flag is written synchronously before the guide opens, so leaving the guide
                // early still counts as shown.
                openActivity(GuideActivity::class.java)
            }
        }
        homeViewModel.attach(this)
        // Tab fragments restored on recreation are removed; the tabs below add their own.
        if (bundle != null) supportFragmentManager.commitNow {
            // commitNow completes the removal before the new tab fragments are added to the same
            // container.
            supportFragmentManager.fragments.filter { it.id == R.id.home_container }.forEach { remove(it) }
        }
        //底部导航栏设置
        fragments = mutableListOf()
        vb.tabMain.apply {
            Tabs.values().forEach {
                addTab(
                    newTab().setCustomView(
                        MainTabItemBinding.inflate(
                            layoutInflater,
                            vb.tabMain,
                            false
                        )
                            .also { tabItemBinding ->
                                tabItemBinding.icon.setImageResource(it.imgSrc)
                                tabItemBinding.title.text = it.title
                                val fragment = it.createFragment()
                                fragments.add(fragment)
                            }
                            .root
                    )
                )

            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // This resolves to the activity's selectTab(Int), because TabLayout has no Int
                    // overload.
                    selectTab(tab.position)
                    GravityEngineAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

            })

            // The first call is TabLayout's selectTab taking a Tab. The second takes an Int and so
            // runs the activity's method, which shows fragment 0 because currentFragment is still
            // null.
            selectTab(getTabAt(0), true)
            selectTab(START_TAB)
        }
        mainViewModel.loadResult.observe(this, MainObserver(this))
        mainViewModel.load()
    }

    fun selectTab(index: Int) {
        // Once a fragment is shown, selections made while the activity is not RESUMED are dropped.
        // The first call from init passes this check only because nothing is shown yet.
        if (lifecycle.currentState != Lifecycle.State.RESUMED && currentFragment != null) {
            //activity 未处于 RESUMED 且已显示过 Fragment 时不切换
            return
        }
        if (currentFragment != null && currentIndex == index) {
            return
        }
        val fragment = fragments.getOrNull(index) ?: return
        if (fragment.isAdded) {
            //已经被添加过,仅显示
            supportFragmentManager.commit {
                // The shown fragment is capped at RESUMED and the hidden one at STARTED, so only
                // the visible tab's fragment is resumed.
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                show(fragment)
            }
        } else {
            supportFragmentManager.commit {
                add(R.id.home_container, fragment)
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                show(fragment)
            }
        }
        //隐藏当前Fragment
        currentFragment?.let {
            supportFragmentManager.commit {
                setMaxLifecycle(it, Lifecycle.State.STARTED)
                hide(it)
            }
        }
        currentFragment = fragment
        currentIndex = index
        // Fragments that are not a StyleHost use DEFAULT, and the style is applied only when it
        // differs from the current one.
        val style = (fragment as? StyleHost)?.getStyle() ?: BarStyle.DEFAULT
        if (style != statusStyle) {
            style.applyTo(this)
            statusStyle = style
        }
    }


    override fun getStyle(): BarStyle = BarStyle.DEFAULT

    override fun onDestroy() {
        //友盟统计
        MobclickAgent.onKillProcess(this)
        super.onDestroy()
    }

    /**
     * Declaration order sets both the tab order and the fragments list order, so adding an entry
     * adds a tab and its fragment together.
     */
    enum class Tabs(val title: String, val imgSrc: Int) {
        ASSISTANT("聊天", R.drawable.selector_tab_assistant) {
            override fun createFragment(): Fragment = AssistantListFragment()
        },
        WRITER("创作", R.drawable.selector_tab_writer) {
            override fun createFragment(): Fragment = WriterListFragment()
        },
        DISCOVER("发现", R.drawable.selector_tab_discover) {
            override fun createFragment(): Fragment = DiscoverFragment()
        },
        SETTING("我的", R.drawable.selector_tab_setting) {
            override fun createFragment(): Fragment = SettingFragment()
        };

        abstract fun createFragment(): Fragment
    }


    companion object {

        const val START_TAB = 0
    }
}
