package com.brivaza.chatai.vms

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.speech.LanguageText
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Voice input: records the microphone as 16 kHz mono 16-bit PCM into a file while the user holds
 * the button, then has the recording recognised ([recognize]).
 */
class SpeechVm : ViewModel() {
    val state = MutableLiveData(SpeechState.IDLE)

    val result = MutableLiveData<Rest<LanguageText>>()

    /** Loudness of the latest recorded piece, 0 to 1. */
    val volume = MutableLiveData(0.0)

    @Volatile
    private var recording = false

    @Volatile
    private var cancelled = false

    /** Starts recording into [file]; needs the RECORD_AUDIO permission. */
    fun startRecord(file: File) {
        if (state.value != SpeechState.IDLE && state.value != SpeechState.END) return
        val size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(RATE / 5)
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        if (recorder.state != AudioRecord.STATE_INITIALIZED) {
            recorder.release()
            result.value = Rest.createFailure(msg = "无法录音，请检查麦克风权限")
            return
        }
        recording = true
        cancelled = false
        state.value = SpeechState.RECORDING
        viewModelScope.launch(Dispatchers.IO) {
            file.outputStream().use { out ->
                val buffer = ByteArray(size)
                recorder.startRecording()
                while (recording) {
                    val n = recorder.read(buffer, 0, buffer.size)
                    if (n <= 0) continue
                    out.write(buffer, 0, n)
                    var max = 0
                    for (i in 0 until n - 1 step 2) max = maxOf(max, abs((buffer[i + 1].toInt() shl 8) or (buffer[i].toInt() and 0xff)))
                    volume.postValue(max / 32768.0)
                }
                recorder.stop()
                recorder.release()
            }
            if (cancelled) {
                state.postValue(SpeechState.IDLE)
            } else {
                state.postValue(SpeechState.RECOGNITION)
                recognize(file)
            }
        }
    }

    /** Ends the recording; unless [cancel], what was recorded is recognised. */
    fun stopRecord(cancel: Boolean) {
        cancelled = cancel
        recording = false
    }

    /** Back to idle once the recognised text has been used or dropped. */
    fun reset() {
        state.value = SpeechState.IDLE
    }

    override fun onCleared() {
        stopRecord(true)
    }

    companion object {
        const val RATE = 16_000
    }
}
