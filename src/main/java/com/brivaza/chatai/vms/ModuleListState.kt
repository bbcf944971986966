package com.brivaza.chatai.vms

import unnamed.FunctionalEditItem

/**
 * All modules of the home list editor, in their order; [items] are the ones on the home list.
 */
class ModuleListState(val all: List<FunctionalEditItem<*>>) {
    /**
     * Filters again on each call and keeps the order of all.
     */
    fun items() = all.filter { it.selected }
}
