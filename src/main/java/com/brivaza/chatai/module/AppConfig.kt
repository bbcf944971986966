/*
 * Holds app-wide settings in one singleton: a general key/value map and an AI model configuration,
 * each cached as JSON in the "configs" SharedPreferences and refreshed from the network. On first
 * access the init block loads the cached map, and the getters fall back to fixed defaults when it
 * or a key is absent. getAiModelConfig returns the in-memory model config at once and may start a
 * background refresh. refresh forces both network loads in sequence. Update info is fetched
 * separately, posted to updateResult and kept in cachedUpdateInfo.
 */
package com.brivaza.chatai.module

import android.content.Context
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.SpManager
import com.brivaza.base.utils.gson
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.App
import com.brivaza.chatai.core.data.AppUpdateInfo
import com.brivaza.chatai.model.AiModelConfig
import com.brivaza.chatai.model.AiModelInfo
import com.brivaza.chatai.repo.net.CommonNetRepo
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.repo.net.model.AiModelConfigResp
import com.brivaza.chatai.repo.net.model.ChatModel
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import unnamed.AgreementUrls
import unnamed.addUriParam
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AppConfig {

    private val spManager = SpManager("configs", App.instance)

    /**
     * 应用更新
     */
    val updateResult = MutableLiveData<Rest<AppUpdateInfo>>()

    /**
     * 刷新结果，成功时为 true
     */
    var refreshResult = MutableLiveData<Boolean>()

    /**
     * 一般性配置
     */
    var commonConfig: Map<String, Any>? = null

    /**
     * 是否使用支付宝支付
     */
    fun isBuyAli(context: Context): Boolean {
        // The value is read through toString, so both a JSON boolean true and the string "true"
        // give true; a missing key or a null map gives true.
        return if (commonConfig?.containsKey("buy_ali") == true) {
            commonConfig!!["buy_ali"].toString().toBoolean()
        } else {
            true
        }
    }

    fun isShowInviteCode(context: Context): Boolean {
        return if (commonConfig?.containsKey("show_invite_code") == true) {
            commonConfig!!["show_invite_code"].toString().toBoolean()
        } else {
            false
        }
    }

    fun isShowPaint(context: Context): Boolean {
        return if (commonConfig?.containsKey("show_paint") == true) {
            commonConfig!!["show_paint"].toString().toBoolean()
        } else {
            false
        }
    }

    fun getShareAppContent(context: Context): String {
        return if (commonConfig?.containsKey("share_app_content") == true) {
            commonConfig!!["share_app_content"].toString()
        } else {
            // When the server sends no share text, a URL built from AgreementUrls is used instead.
            AgreementUrls.baseUrl.commonUri.url.addUriParam("web")
        }
    }


    private var cachedUpdateInfo: AppUpdateInfo? = null

    init {

        // A stored value of the wrong type can make the read throw; the bad entry is then removed
        // and empty text is used.
        val res = try {
            spManager.getSp().getString("common_config", "")
        } catch (e: Exception) {
            e.printStackTrace()
            spManager.remove("common_config")
            ""
        }

        // Empty text makes Gson return null, which leaves commonConfig null so every getter uses
        // its default.
        commonConfig = try {
            gson.fromJson<Map<String, Any>>(
                res ?: "",
                object : TypeToken<Map<String, Any>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private const val KEY_AI_MODEL = "KEY_AI_MODEL"

    /**
     * In-memory default until a cached or fetched config replaces it.
     */
    private var aiModelConfig = AiModelConfig(
        emptyList(), ChatModel.GPT_3, 0, false
    )

    fun getAiModelConfig(): AiModelConfig {
        // The caller gets the current, possibly stale, object right away; the launched refresh may
        // later replace aiModelConfig with a new one.
        if (aiModelConfig.needUpdate()) {
            // 异步刷新
            GlobalScope.launch {
                refreshAiModel(false)
            }

            aiModelConfig.lastRefreshTime = System.currentTimeMillis()
        }
        return aiModelConfig
    }

    /**
     * The model refresh is forced, but its result is ignored: only the general-config outcome is
     * returned.
     */
    suspend fun refresh(): Boolean {
        // 刷新 Ai 模型
        refreshAiModel(true)
        // 刷新一般性配置
        return refreshNormalConfig()
    }

    /**
     * 刷新AI模型
     */
    private suspend fun refreshAiModel(needForce: Boolean): Boolean {
        // 先取缓存配置
        val res = try {
            spManager.getSp().getString(KEY_AI_MODEL, "")
        } catch (e: Exception) {
            e.printStackTrace()
            spManager.remove(KEY_AI_MODEL)
            ""
        }

        val config: AiModelConfig? = try {
            gson.fromJson(res ?: "", AiModelConfigToken().type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Without force, a readable cached config whose needUpdate() is false is adopted with no
        // network call; a null or unreadable cache always falls through to the request.
        if (needForce.not() && config?.needUpdate() == false) {
            // 不需要更新，直接使用缓存即可；
            aiModelConfig = config
            return true
        }
        // Taken before the request and stored as both loadTime and lastRefreshTime of whatever
        // config ends up in use.
        val loadTime = System.currentTimeMillis()

        // Creates the shared NetRepo on first use and stores it for later callers.
        val repo = NetRepo.instance ?: run {
            NetRepo(true).also {
                NetRepo.instance = it
            }
        }

        // A nonzero server code becomes an error Rest; HTTP failures, other exceptions and
        // cancellation each become error or failure Rests rather than propagating.
        val result = try {
            val resp = repo.getService().getConfig(key = "ai_model").await()
            if (resp.code != 0) {
                Rest.createError(code = resp.code, msg = resp.msg, deverMsg = resp.toString())
            } else {
                Rest.success(resp.data)
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.createFailure(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.createError(e, e.code(), "数据异常")
            } else {
                Rest.createFailure(e, "请求失败，请查看网络是否正常。", e.message ?: "")
            }
        }

        // 配置内容是 "val" 字段中的 json
        val realResult: Rest<AiModelConfigResp> = if (!result.isSuccess) {
            result.error?.printStackTrace()
            Rest.copyWithoutValue(result)
        } else {
            try {
                // data must be a Map whose "val" entry holds JSON text. If "val" is absent, the
                // text is "null", Gson yields null, and a failure is returned; a failed cast is
                // caught below.
                val json = (result.value!! as Map<*, *>)["val"].toString()
                val resp: AiModelConfigResp? = try {
                    gson.fromJson(json, AiModelConfigRespToken().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                resp?.let { Rest.success(it) } ?: Rest.createFailure(
                    Exception((result.value!! as Map<*, *>)["val"].toString()), "数据异常"
                )
            } catch (e: Exception) {
                Rest.createFailure(e, "服务器数据异常，请稍后再试", result.toString())
            }
        }

        if (realResult.isSuccess) {
            // 更新成功，解析数据
            val respValue = realResult.value

            if (respValue == null) {
                return false
            }

            // Unknown model names are dropped. Example: models [A, X] with current_model X, where
            // X is unknown, gives list [A] and current model A.
            val ch = ChatModel.findByName(respValue.current_model)
            val models = respValue.models
                .map {
                    val model = ChatModel.findByName(it.model)
                    if (model != null) {
                        AiModelInfo(model, it.display, it.desc)
                    } else {
                        null
                    }
                }.filterNotNull()
            if (models.isNotEmpty()) {
                // 更新缓存数据
                val temp = AiModelConfig(
                    models, ch ?: models.first().model, respValue.test_ratio, true
                )
                temp.loadTime = loadTime
                temp.lastRefreshTime = loadTime

                // commit writes synchronously, so the cache is saved before the new config is
                // used.
                spManager.getSp().edit().putString(KEY_AI_MODEL, temp.toJson()).commit()
                aiModelConfig = temp
                return true
            } else {
                // 兜底
                aiModelConfig = config ?: AiModelConfig(emptyList(), ChatModel.GPT_3, 0, false)
                aiModelConfig.lastRefreshTime = loadTime
            }
        } else {
            // 兜底
            aiModelConfig = config ?: AiModelConfig(emptyList(), ChatModel.GPT_3, 0, false)
            aiModelConfig.lastRefreshTime = loadTime
        }

        return false
    }

    /**
     * 刷新一般配置
     */
    private suspend fun refreshNormalConfig(): Boolean {
        val repo = NetRepo.instance ?: run {
            NetRepo(true).also {
                NetRepo.instance = it
            }
        }
        val res = repo.getCommonConfig()
        if (res.isSuccess) {
            // A success with a null value clears commonConfig and stores nothing, yet still posts
            // true.
            commonConfig = res.value
            commonConfig?.let {
                spManager.getSp().edit().putString("common_config", it.toJson()).commit()
            }
            refreshResult.postValue(true)
        }
        return res.isSuccess
    }

    /**
     * 同步更新信息
     */
    private suspend fun syncUpdate() {
        // Failures are posted to updateResult too, and they set cachedUpdateInfo to null.
        val result = CommonNetRepo.instance.updateInfo()
        if (result.isSuccess.not()) {
            result.error?.printStackTrace()
        }
        updateResult.postValue(result)
        cachedUpdateInfo = result.value
    }

    /**
     * 获取应用更新信息
     * @param useCache 是否使用已缓存的信息
     */
    suspend fun updateInfo(useCache: Boolean): AppUpdateInfo? {
        // Example: updateInfo(true) after a failed fetch finds a null cache and fetches again.
        if (!useCache || cachedUpdateInfo == null) {
            syncUpdate()
        }
        return cachedUpdateInfo
    }
}
