/*
 * Carries the outcome of a request: an optional value, a code where 0 means success, a user
 * message, a developer message and the cause. Results are built through the companion factories,
 * and createError rejects code 0 so errors never read as successes. The top-level helpers await a
 * Deferred and turn its value or exception into a Rest.
 */
package com.brivaza.base.bean

import androidx.annotation.Keep

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import retrofit2.HttpException

@Keep
class Rest<out T>(
    val value: T?,
    val code: Int,
    val msg: String = "",
    val deverMsg: String? = null,
    val error: Throwable? = null,
) {

    /**
     * Computed once at construction, which is consistent because code is immutable.
     */
    val isSuccess: Boolean = code == CODE_SUCCESS

    var canRetry: Boolean = false

    /**
     * True for failures whose cause is a CancellationException, as the cancellation branch of
     * fromDeferred produces.
     */
    val isCancel: Boolean
        get() = error is CancellationException

    fun eq(other: @UnsafeVariance T): Boolean {
        return other == value
    }

    override fun toString(): String {
        return "Rest(value=$value, msg='$msg', deverMsg=$deverMsg, error=$error), isSuccess=$isSuccess"
    }


    companion object {
        const val CODE_SUCCESS = 0
        const val CODE_ERROR = -1
        fun <T> createSuccess(value: T): Rest<T> {
            return Rest(value, CODE_SUCCESS)
        }

        fun <T> createFailure(error: Throwable? = null, msg: String = "", deverMsg: String? = null): Rest<T> {
            return Rest(null, CODE_ERROR, msg,deverMsg, error)
        }

        fun <T> createError(error: Throwable? = null, code: Int, msg: String = "", deverMsg: String? = null): Rest<T> {
            if (code == 0) {
                throw IllegalArgumentException("code 不能是 0")
            }
            return Rest(null, code, msg, deverMsg, error)
        }

        /**
         * Keeps code, messages and error but drops the value, so an outcome can be re-typed to
         * another payload type.
         */
        fun<T> copyWithoutValue(rest:Rest<Any>) :Rest<T>{
            return Rest(null,rest.code,rest.msg,rest.deverMsg,rest.error)
        }

        @JvmStatic
        fun <T> success(value: T): Rest<T> {
            return createSuccess(value)
        }

        //默认错误 code 为-1
        @JvmStatic
        fun <T> fail(error: Throwable?, msg: String, deverMsg: String?): Rest<T> {
            return createFailure(error, msg, deverMsg)
        }

        @JvmStatic
        fun <T> fail(error: Throwable?, code: Int, msg: String, deverMsg: String?): Rest<T> {
            return createError(error, code, msg, deverMsg)
        }
    }
}

/**
 * HttpException is caught first so its message becomes msg; other exceptions get a fixed
 * network-failure msg and keep their message as deverMsg, both with code -1.
 */
suspend fun <T> respFromDeferred(deferred: Deferred<T>): Rest<T> {
    return try {
        Rest.createSuccess(deferred.await())
    } catch (e: HttpException) {
        Rest.createFailure(e, e.message ?: "")
    } catch (e: Exception) {
        e.printStackTrace()
        Rest.createFailure(e, "请求失败，请查看网络是否正常。", e.message ?: "")
    }
}

//等待结果后交给 onSuccess 转换，异常交给 onFailure 处理
suspend fun <X, Y> fromDeferred(
    deferred: Deferred<X>,
    onSuccess: (X) -> Rest<Y>,
    onFailure: (Exception) -> Rest<Y> = { Rest.createFailure(it, "失败", it.message ?: "") },
): Rest<Y> {
    return try {
        onSuccess(deferred.await())
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.createFailure(e, "已取消", e.message)
    } catch (e: Exception) {
        onFailure(e)
    }
}
