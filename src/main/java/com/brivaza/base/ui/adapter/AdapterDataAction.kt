/*
 * Lists three kinds of adapter data change: update, remove and add.
 */
package com.brivaza.base.ui.adapter

enum class AdapterDataAction {
    UPDATE,
    REMOVE,
    ADD
}
