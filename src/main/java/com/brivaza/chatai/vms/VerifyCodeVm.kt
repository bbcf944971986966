/*
 * Drives a get-verification-code button: it requests a code and runs a 60-second resend countdown.
 * The state and the remaining seconds are LiveData bound to a LayoutVerifyCodeBinding. bindView
 * must run first to attach the click listener and the observers for an owner. A successful
 * getVerifyCode moves the state to COUNTER and starts a CodeCountDownTimer, which posts the
 * seconds and sets the state back to INITED when it finishes. The view model holds at most one
 * timer and cancels it in onCleared.
 */
package com.brivaza.chatai.vms

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.log
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.databinding.LayoutVerifyCodeBinding
import com.brivaza.chatai.repo.net.NetRepo
import kotlinx.coroutines.launch
import unnamed.NoArgFunction
import unnamed.VerifyClickListener
import kotlin.math.ceil

class VerifyCodeVm : ViewModel() {

    private var countDownTimer: CountDownTimer? = null
    /**
     * The state picks the button mode, and the label is also chosen from it whenever
     * countdownSeconds changes.
     */
    val state = MutableLiveData(State.INITED)
    val countdownSeconds = MutableLiveData(0)

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    fun bindView(owner: LifecycleOwner, binding: LayoutVerifyCodeBinding, type: VerifyType, phoneProvider: () -> String) {
        binding.root.setOnClickListener(VerifyClickListener(this, binding, phoneProvider, type))
        state.observe(owner, ButtonStateObserver(binding))
        // The label is rebuilt on each change to the seconds and reads the state at that moment.
        // For example, 42 during COUNTER shows as "42 S".
        countdownSeconds.observe(owner) {
            val text = when (state.value) {
                State.INITED -> {
                    "获取验证码"
                }
                State.COUNTER -> {
                    "$it S"
                }
                else -> {
                    "加载中"
                }
            }
            binding.getCodeButton.text = text
        }
    }

    fun getVerifyCode(phone: String, type: VerifyType, context: Context) {
        viewModelScope.launch {
            val result = NetRepo.instance.getVerifyCode(phone, type.value)
            if (result.isSuccess) {
                countdownSeconds.postValue(60)
                state.postValue(State.COUNTER)
                val countDownTimer = CodeCountDownTimer(this@VerifyCodeVm)
                countDownTimer.start()
                // The earlier timer is cancelled once the new one starts. A repeated successful
                // request therefore restarts the countdown at 60 instead of running two timers
                // that post competing values.
                this@VerifyCodeVm.countDownTimer?.also { it.cancel() }
                this@VerifyCodeVm.countDownTimer = countDownTimer
            } else {
                state.postValue(State.INITED)
                context.showToast(result.msg)
            }
        }
    }

    /**
     * onTick fires roughly once a second for a total of 60 seconds.
     */
    class CodeCountDownTimer(private val vm: VerifyCodeVm) : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            vm.countdownSeconds.postValue(0)
            vm.state.postValue(State.INITED)
            log(this, "onFinish")
        }

        override fun onTick(millisUntilFinished: Long) {
            // ceil rounds up the remaining time. For example, 59400 ms shows 60 and 800 ms shows
            // 1, so 0 appears only after onFinish.
            vm.countdownSeconds.postValue(ceil(millisUntilFinished / 1000f).toInt())
        }
    }

    class ButtonStateObserver(private val binding: LayoutVerifyCodeBinding) : Observer<State?> {
        override fun onChanged(t: State?) {
            // Only INITED makes the container clickable. LOADING swaps the button for the progress
            // bar, and COUNTER keeps the button visible but not clickable.
            when (t) {
                State.INITED -> {
                    binding.container.isClickable = true
                    binding.progressBar.visibility = View.GONE
                    binding.getCodeButton.visibility = View.VISIBLE
                    // The label is reset here because the countdown observer may have left it
                    // showing seconds.
                    binding.getCodeButton.text = "获取验证码"
                }
                State.LOADING -> {
                    binding.container.isClickable = false
                    binding.progressBar.visibility = View.VISIBLE
                    binding.getCodeButton.visibility = View.GONE
                }
                else -> {
                    binding.container.isClickable = false
                    binding.progressBar.visibility = View.GONE
                    binding.getCodeButton.visibility = View.VISIBLE
                }
            }
        }

    }

    enum class State {
        INITED, LOADING, COUNTER
    }

    /**
     * value is the integer that getVerifyCode sends as the request type.
     */
    enum class VerifyType(val value: Int) {
        REGISTER(1), LOGIN(2), BIND(3)
    }

}
