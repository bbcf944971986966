/*
 * Screens user text for blocked words in two stages: a local substring match against the word set
 * that load() fetches, then a server-side check through NetRepo. remoteWords starts empty, so the
 * local stage cannot reject anything until load() has succeeded. Both stages report through Rest,
 * where a failure carries the user-facing message.
 */
package com.brivaza.chatai.module

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.brivaza.base.bean.BaseResp
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.gson
import com.brivaza.chatai.repo.net.NetRepo
import com.brivaza.chatai.sso.UserManager
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Sensitive-word filter. remoteWords is filled once by load() and read by isFreeOfBlockedWords;
 * builtinWords is always empty here.
 */
object BlackListManager {
    val builtinWords: List<String> = emptyList()
    val remoteWords = LinkedHashSet<String>()


    /**
     *
     * @return Rest<String> 检查是否是合规词汇
     */
    suspend fun checkValidWord(question: String?, useNet: Boolean, useAi: Boolean): Rest<String> {
        // One rejection message is chosen up front by useAi and reused by both the local and the
        // server rejection paths.
        val rejectMsg = if (useAi) {
            "您的问题不宜用AI用来创作, 请修改后重试。"
        } else {
            "生成的内容有敏感内容， 不予展示"
        }
        // isFreeOfBlockedWords returns false when a word matched, so this rejects the text locally
        // before any network call.
        if (isFreeOfBlockedWords(question).not()) {
            return Rest.createFailure(msg = rejectMsg)
        }

        val notSensitive = UserManager.currentUser?.notSensitive()
        // The server check runs even when useNet is false; useNet only decides whether a failed
        // check blocks the text.
        val checkResp = NetRepo.instance.checkWord(question)
        // With useNet false and a failed check, both branches are skipped and success is returned,
        // so only the local word list filtered the text.
        if (checkResp.isSuccess.not() && useNet){
            return Rest.createFailure(msg = "AI有点迷茫， 请重式")
        }
        if (checkResp.isSuccess) {
            val resp = checkResp.value
            // A successful response with a null value counts as passing; notSensitive is forwarded
            // as is, including null when there is no current user.
            if (resp != null && resp.isValid(notSensitive).not()) {
                Log.e("BlackListManager", "违规：${resp.explain(null)}")
                return Rest.createFailure(msg = rejectMsg)
            }
        }
        return Rest.createSuccess("成功")
    }

    /**
     *
     * @return Boolean 不含敏感词（或内容为 null）时为 true
     */
    fun isFreeOfBlockedWords(checkString: String?): Boolean {
        // Null input counts as clean, so null passes the local stage.
        if (checkString == null) {
            return true
        }

        // Lowercasing and removing all whitespace means "B a D" matches an entry "bad"; entries
        // are compared as stored, so only lowercase, space-free entries can match.
        val processedCheckString = checkString.lowercase().replace("\\s+".toRegex(), "")
        // 检查本地内置的敏感词
        val containsLocal = builtinWords.find { processedCheckString.contains(it) }
        // 检查远程的敏感词
        val containsRemote = if (containsLocal == null) {
            remoteWords.find { processedCheckString.contains(it) }
        } else {
            // 无需继续检查
            containsLocal
        }
        // True only when neither list produced a match.
        return containsRemote == null
    }


    /**
     * Returns at once only while the cache is non-empty, so a failed fetch or an empty word set
     * makes the next call fetch again.
     */
    suspend fun load(): Boolean {
        if (remoteWords.isNotEmpty()) {
            return true
        }
        val netRepo = NetRepo.instance
        // A non-zero server code becomes an error with the server's code and message; thrown
        // exceptions become failures, and an HttpException keeps its HTTP status code.
        val configResp: Rest<*> = try {
            val resp: BaseResp<*> = netRepo.getService().getConfig(key = "black_list").await()
            if (resp.code != 0) {
                Rest.createError(code = resp.code, msg = resp.msg, deverMsg = resp.toString())
            } else {
                Rest.createSuccess(resp.data)
            }
        } catch (e: CancellationException) {
            e.printStackTrace()
            Rest.createFailure<Any>(e, "已取消", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                Rest.createError<Any>(e, e.code(), "数据异常")
            } else {
                Rest.createFailure<Any>(e, "请求失败，请查看网络是否正常。", e.message ?: "")
            }
        }
        // 配置值 "val" 是敏感词集合的 JSON
        val remoteResp: Rest<Set<String>> = if (!configResp.isSuccess) {
            configResp.error?.printStackTrace()
            Rest.copyWithoutValue(configResp as Rest<Any>)
        } else {
            try {
                // The config value must be a Map whose "val" entry is JSON text; a non-Map value
                // throws ClassCastException, caught below, and a missing entry becomes the text
                // "null", which Gson parses to null and so yields a failure.
                val json = (configResp.value!! as Map<*, *>)["val"].toString()
                val words: Set<String>? = try {
                    gson.fromJson<Set<String>>(json, WordSetType().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                words?.let { Rest.createSuccess(it) }
                    ?: Rest.createFailure(Exception((configResp.value!! as Map<*, *>)["val"].toString()), "数据异常")
            } catch (e: Exception) {
                Rest.createFailure(e, "服务器数据异常，请稍后再试", configResp.toString())
            }
        }
        if (remoteResp.isSuccess) {
            val set = remoteResp.value
            if (set != null) {
                // The only place remoteWords is filled; being a set, it drops duplicate words.
                remoteWords.addAll(set)
                return true
            }
        }
        return false
    }

    /**
     * Subclassing TypeToken keeps the generic Set<String> type at runtime so Gson can build a set
     * of strings.
     */
    class WordSetType : TypeToken<Set<String>>()
}
