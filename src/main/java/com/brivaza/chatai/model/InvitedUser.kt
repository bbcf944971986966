/*
 * Record of one invited user: nickname, icon, purchase flag and invite time.
 */
package com.brivaza.chatai.model

import androidx.annotation.Keep

@Keep
class InvitedUser(val displayNick: String,val icon: String, val isBuy: Boolean, val invitedByTime: String)
