/*
 * Hosts one fragment, named by class in the launching intent, inside a container with an optional
 * title bar. open puts the fragment class name, its argument bundle and an optional title into the
 * intent. init reads them back and creates the fragment through the fragment factory, or reuses
 * the one restored after recreation. It then makes the fragment's back callback finish the
 * activity and adds the fragment only if it is not already added. Without a class name the
 * activity finishes at once.
 */
package com.brivaza.base.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.brivaza.base.databinding.ActivityFragmentContainerBinding
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.openActivity
import com.evrato.deep.R
import unnamed.BaseContainerFragment
import unnamed.StatusBarHelper

class FragmentContainerActivity : VBActivity<ActivityFragmentContainerBinding>() {

    override fun init(savedInstanceState: Bundle?) {

        StatusBarHelper(this) //状态栏提前初始化

        val className = intent.getStringExtra("KEY_FRAGMENT")
        if (className == null) {
            finish()
            return
        }
        val args = intent.getBundleExtra("KEY_BUNDLE")
        val title = intent.getStringExtra("KEY_ACTIVITY_TITLE")
        if (title == null) {
            binding.containerTitle.isVisible = false
        } else {
            binding.containerTitle.isVisible = true
            binding.tvTitle.text = title
        }

        // The cast throws if the named class is not a BaseContainerFragment. On recreation the
        // fragment restored in the container is used.
        val fragment = (supportFragmentManager.findFragmentById(R.id.fm_fragment_container)
            ?: supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            .apply {
                if (args != null) {
                    this.arguments = args
                }
            }) as BaseContainerFragment
        // Set on every init, because a fragment restored after recreation is a new instance
        // without this callback.
        fragment.onBack = {
            finish()
            true
        }
        // Skipped for a restored fragment, which the manager already holds in the container.
        if (!fragment.isAdded) supportFragmentManager.commit {
            this.add(R.id.fm_fragment_container, fragment)
        }
    }

    companion object {

        @Suppress("SameParameterValue")
        fun open(context: Context, className: Class<BaseContainerFragment>, args: Bundle? = null, isStatusBarPadding : Boolean = true, title:String? = null ) {
            // When args is given, the caller's own bundle receives the extra flags put below.
            val arguments = args ?: Bundle()
            if (isStatusBarPadding) {
                arguments.putBoolean("KEY_PADDING_STATUS_BAR", true)
            }
            context.openActivity(FragmentContainerActivity::class.java) {
                // Without a title, init hides the title bar, and a KEY_SHOW_BACK flag goes into
                // the fragment's arguments instead; with a title, only the title extra is sent.
                if (title == null) {
                    arguments.putBoolean("KEY_SHOW_BACK", true)
                } else {
                    this.putExtra("KEY_ACTIVITY_TITLE", title)
                }
                this.putExtra("KEY_BUNDLE", arguments)
                this.putExtra("KEY_FRAGMENT", className.name)
            }
        }

    }

}
