/*
 * Edit screen that shows modules in two two-column grids, added and not added, where a tap moves a
 * module by flipping its selected flag and handing the whole list back to MyModuleEditVM. The
 * KEY_TYPE value picks the title and is passed to both load and save. The modules LiveData feeds a
 * ModuleObserver that holds both adapters, and load(type) runs only after that observer is
 * registered. Back never closes the screen directly; a confirm dialog decides.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.dp
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.ActivityMyFunctionalListEditBinding
import com.brivaza.chatai.ui.adapter.MyFunctionalListEditBinder
import unnamed.BinderAdapter
import unnamed.ModuleObserver
import unnamed.MyModuleEditVM
import unnamed.SaveClickListener
import com.brivaza.chatai.ui.exts.SpaceItemDecoration

class MyFunctionalListEditActivity : VBActivity<ActivityMyFunctionalListEditBinding>() {

    val editViewModel by viewModels<MyModuleEditVM>()
    /**
     * Public to read, but only initView assigns it.
     */
    var type = 1
        private set

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to 1; any value other than 1 shows the second title.
        type = intent.getIntExtra("KEY_TYPE", 1)
        binding.tvTitle.text = if (type==1) { "编辑创作" } else {"编辑助手"}

        val binder1 = MyFunctionalListEditBinder()
        val adapter1 = BinderAdapter(binder1)
        val binder2 = MyFunctionalListEditBinder()
        val adapter2 = BinderAdapter(binder2)
        // Tapping an added module removes it, keeping at least one
        adapter1.onItemClick = e@ { _, _, data ->
            val vm = editViewModel
            val list = vm.moduleList ?: return@e
            // A count of 1 or less refuses the removal with a toast, so this tap can never empty
            // the list.
            if (list.items().size <=1) {
                App.instance.showToast("最少保留一个模块")
                return@e
            }
            // The module is only flagged, not removed; updateModules receives the full list with
            // the changed flag.
            data.selected = false
            vm.updateModules(list)
        }
        // Tapping a module not yet added adds it, up to the maximum
        adapter2.onItemClick = e@ { _, _, data ->
            val vm = editViewModel
            val list = vm.moduleList ?: return@e
            // Example: with maxCount 6, six items refuse the tap, while five let it through to
            // make six.
            if (list.items().size >= vm.maxCount) {
                App.instance.showToast("最多只能添加 ${vm.maxCount} 个模块")
                return@e
            }
            data.selected = true
            vm.updateModules(list)
        }

        binding.rvAdded.run {
            layoutManager = GridLayoutManager(this@MyFunctionalListEditActivity, 2, GridLayoutManager.VERTICAL, false)
            setAdapter(adapter1)
            // Spacing in both directions gives gaps between rows and between the two columns.
            addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.VERTICAL))
            addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.HORIZONTAL))
        }
        binding.rvNotAdd.run {
            layoutManager = GridLayoutManager(this@MyFunctionalListEditActivity, 2, GridLayoutManager.VERTICAL, false)
            setAdapter(adapter2)
            addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.VERTICAL))
            addItemDecoration(SpaceItemDecoration(10.dp, RecyclerView.HORIZONTAL))
        }

        binding.tvSave.setOnClickListener(SaveClickListener(this))

        editViewModel.modules.observe(
            this, ModuleObserver(
                adapter1, adapter2,
                this
            )
        )

        // Runs after the observer is attached, so the loaded modules reach both adapters.
        editViewModel.load(type)
    }

    /**
     * No call to super, so back alone never finishes: "不保存" finishes at once, while "保存" finishes
     * only when save returns true, keeping the screen open if saving fails.
     */
    override fun onBackPressed() {
        val dialog = ConfirmDialog()
        dialog.title = "未保存"
        dialog.message = "您的编辑还未保存， 是否保存本次调成？"
        dialog.configLeftButton("不保存", dismissOnClick = true, onClick = {
            finish()
        })
        dialog.configRightButton("保存", dismissOnClick = true, onClick = {
            if (editViewModel.save(this, type)) {
                finish()
            }
        })
        dialog.show(supportFragmentManager, "confirm_dialog")
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
