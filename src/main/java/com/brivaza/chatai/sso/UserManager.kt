/*
 * Holds the signed-in user for the whole process and keeps an in-memory copy, the preferences copy
 * and the observable LiveData in step. At startup, restoreFromPrefs loads the saved user and
 * upgrade-goods offer. Later logins, refreshUser and logout all go through updateUser. It
 * registers or logs in the analytics SDK, moves any new upgrade-goods alert into upgradeGoodStore,
 * persists or removes the user JSON, and then publishes the change. loggedInMediator turns
 * userLiveData into a login flag, while currentUser backs the synchronous checks.
 */
package com.brivaza.chatai.sso

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.chineseDateFormat
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.App
import com.brivaza.chatai.module.GravityManager
import com.brivaza.chatai.repo.local.UpgradeGoodWrapper
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.model.UserInfo
import okhttp3.CookieJar
import unnamed.AppInfoUtils
import unnamed.AppInitializer
import unnamed.GravityRegisterCallback
import unnamed.PersistentCookieStore
import unnamed.UpgradeGoodStore
import unnamed.UpgradeGoodTypeHolder

object UserManager : AppInitializer {
    val userPrefs = SpManager("user_manager", App.instance)
    /**
     * Declared read-only for observers; updateUser casts it back to MutableLiveData to post.
     */
    val userLiveData: LiveData<UserInfo?> = MutableLiveData(null)
    val loggedInMediator: MediatorLiveData<Boolean> = MediatorLiveData()
    val upgradeGoodStore = UpgradeGoodStore()

    var currentUser: UserInfo? = null

    val cookieJar: CookieJar = PersistentCookieStore()

    var syncEnabled = false

    init {
        // Emits true for any non-null user, so observers see login state without inspecting the
        // user.
        loggedInMediator.addSource(userLiveData) { loggedInMediator.value = it != null }
    }

    override fun restoreFromPrefs(context: Context) {

        // A failing read drops the key so the next start does not hit the same error.
        val string = try {
            userPrefs.getSp().getString("user_info", "")
                ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            userPrefs.remove("user_info")
            ""
        }
        val userInfo: UserInfo? = try {
            gson.fromJson(string, UserInfoTypeToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A null result clears the stored user and goods store rather than keeping broken data.
        updateUser(userInfo, false)

        // upgrade good

        val store = upgradeGoodStore
        store.sp = userPrefs
        val goodJson = try {
            userPrefs.getSp().getString("KEY_UPDATE_GOODS", "")
                ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            userPrefs.remove("KEY_UPDATE_GOODS")
            ""
        }

        val good: UpgradeGoodWrapper? = try {
            gson.fromJson(goodJson, UpgradeGoodTypeHolder().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // This assignment replaces whatever updateUser left in the store, including a clear() done
        // for a null user.
        store.wrapper = good
        // A missing or no longer valid wrapper is discarded before it is published.
        if (!(store.wrapper?.valid() ?: false)) {
            store.wrapper = null
        }

        store.goodLiveData.postValue(store.wrapper)

    }

    fun hasPaidAccess(onlyVip: Boolean): Boolean {
        val user = currentUser ?: return false
        return if (onlyVip) {
            user.isVip()
        } else {
            // Example: a non-VIP user with chatCount 3 gets false when onlyVip is true and true
            // otherwise.
            user.isVip() || user.chatCount > 0
        }
    }

    fun isLoggedIn() = currentUser != null

    fun isVip(): Boolean {
        return currentUser?.isVip() ?: false
    }

    fun logout() {
        if (GravityManager.distinctId?.isNotBlank() == true) {
            GravityManager.engineSdk?.logout()
            GravityManager.distinctId = null
        }
        // drop the cookies persisted by the http client
        val jar = NetRepo.instance.clientLazy.value.cookieJar
        // Only a PersistentCookieStore has storage to wipe; other jars are left alone.
        val cookieStore = if (jar is PersistentCookieStore) jar else null
        if (cookieStore != null) {
            val storage = cookieStore.storage
            // Clears the persisted prefs and the in-memory cache under one lock so no reader sees
            // them disagree.
            synchronized(storage) {
                val editor = storage.prefs.edit()
                editor.clear()
                editor.apply()
                storage.cache.clear()
            }
        }
        updateUser(null)
    }

    suspend fun refreshUser(): Rest<UserInfo> {
        val resp = NetRepo.instance.getUserInfo()
        if (resp.isSuccess) {
            updateUser(resp.value!!, false)
        } else if (resp.code == 403) {
            updateUser(null, false)
        }
        return resp
    }

    fun updateUser(info: UserInfo?, syncEnabled: Boolean = true) {
        if (info != null) {
            val engineSdk = GravityManager.engineSdk
            if (engineSdk != null) {
                val distinctId = info.id.toString()
                // Captured before distinctId is overwritten on the next line, so the login branch
                // can detect a change.
                val previousDistinctId = GravityManager.distinctId
                GravityManager.distinctId = distinctId
                val accountId = GravityManager.accountId
                // Example: accountId "42" and a previous id of null for user 42 skip registration
                // and call login("42").
                if (accountId != distinctId) {
                    GravityManager.engineSdk?.register(
                        "YOUR_GRAVITY_ACCESS_TOKEN",
                        distinctId,
                        info.displayNick,
                        AppInfoUtils.getChannel(App.instance),
                        GravityRegisterCallback(distinctId)
                    )
                } else if (distinctId != previousDistinctId) {
                    engineSdk.login(distinctId)
                    GravityManager.distinctId = distinctId
                }
            }
            val upgradeGoodAlert = info.userGoodsAlert
            if (upgradeGoodAlert != null) {
                val store = upgradeGoodStore
                // An alert already held in the store is not rebuilt, so its stored state is kept.
                val alreadyStored = store.wrapper?.id == upgradeGoodAlert.id
                if (!alreadyStored) {
                    val good = upgradeGoodAlert.goods
                    val preId = upgradeGoodAlert.preGoodsId
                    val endDate = upgradeGoodAlert.endTime
                    val endTime = try {
                        chineseDateFormat.parse(endDate)!!.time
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An unparseable end time is stored as 0.
                        0L
                    }
                    val value = UpgradeGoodWrapper(upgradeGoodAlert.id, preId, good, endTime, times = 0)
                    store.wrapper = value
                    store.goodLiveData.postValue(value)
                }
                // Cleared before serialization so the alert is not saved inside user_info.
                info.userGoodsAlert = null
            }
            val editor = userPrefs.getSp().edit()
            editor.putString("user_info", info.toJson())
            // commit writes synchronously, so the user is on disk before this call returns.
            editor.commit()
        } else {
            upgradeGoodStore.clear()
            userPrefs.remove("user_info")
        }

        this.syncEnabled = syncEnabled

        // When the user was and stays null, nothing is posted, which avoids a repeated null
        // emission.
        if (currentUser != null || info != null) {
            currentUser = info
            (userLiveData as MutableLiveData<UserInfo?>).postValue(info)
        }
    }
}
