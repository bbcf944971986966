/*
 * Enumerates the upgrade good's states: none, waiting, showing and floating.
 */
package com.brivaza.chatai.vms

enum class UpgradeGoodState {
    NONE,
    WAITING,
    SHOWING,
    FLOAT
}
