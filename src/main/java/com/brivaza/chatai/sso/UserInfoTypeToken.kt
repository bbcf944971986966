/*
 * Gson type token used to deserialize the stored UserInfo JSON.
 */
package com.brivaza.chatai.sso

import com.brivaza.chatai.repo.net.model.UserInfo
import com.google.gson.reflect.TypeToken

class UserInfoTypeToken : TypeToken<UserInfo>()
