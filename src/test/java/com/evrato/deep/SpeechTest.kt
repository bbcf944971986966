/*
 * Drives voice input in ChatActivity by giving Robolectric's AudioRecord shadow a scripted
 * microphone and pressing the talk button with raw touch events. microphone must be called before
 * recording starts, and clear removes its source after each test. chat grants RECORD_AUDIO, opens
 * the chat and switches it to voice input; holdAndRelease then presses, waits on a condition over
 * the recorded file or SpeechVm's state, and releases. Results are read from the input field, the
 * visibility of five input views and SpeechVm's state.
 */
package com.evrato.deep

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.brivaza.chatai.ui.activity.ChatActivity
import com.brivaza.chatai.vms.SpeechState
import com.brivaza.chatai.vms.SpeechVm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowToast

/** Voice input in the chat, recognised by the server's ASR stand-in. */
@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    /** A microphone that hears [bytes] bytes of 16-bit PCM at [level], at the pace of 16 kHz mono, then silence. */
    private fun microphone(bytes: Int, level: Int) {
        // left counts the bytes still to deliver; once it reaches zero every read fills nothing
        // and returns 0.
        var left = bytes
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                val n = minOf(sizeInBytes, left)
                // Samples are little-endian, low byte first: level 6,000 is 0x1770, so each sample
                // writes 0x70 then 0x17; an odd n leaves its last sample with only the low byte.
                for (i in 0 until n step 2) {
                    audioData[offsetInBytes + i] = (level and 255).toByte()
                    if (i + 1 < n) audioData[offsetInBytes + i + 1] = (level shr 8).toByte()
                }
                left -= n
                // Sleeping n / 32 ms paces the data at 32,000 bytes a second, which is 16 kHz of
                // 2-byte samples: a 3,200-byte read sleeps 100 ms, and small reads still sleep at
                // least 5 ms.
                Thread.sleep(maxOf(5L, n / 32L))
                return n
            }
        })
    }

    @After
    fun clear() = ShadowAudioRecord.clearSource()

    private fun chat(): ChatActivity {
        Host.started()
        // The permission is granted before the chat opens, so pressing the talk button reaches
        // recording.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Clicking ivInputFlag swaps the text field for the talk button, the layout the first
        // visibility check expects.
        return Host.openChat("全能助手").also { it.findViewById<View>(R.id.ivInputFlag).performClick() }
    }

    /** Holds the talk button, waits until [recorded], and lets go (moved up off the button when [cancel]). */
    private fun holdAndRelease(chat: ChatActivity, cancel: Boolean = false, recorded: () -> Boolean) {
        val talk = chat.findViewById<View>(R.id.tvSpeech)
        val t = SystemClock.uptimeMillis()
        // Down and up share one timestamp; only their order and the release position matter here.
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        Host.waitFor { recorded() }
        // With cancel the finger lifts at y -80, above the button's top edge, which is the cancel
        // gesture; otherwise it lifts where it went down.
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, if (cancel) -80f else 5f, 0))
    }

    /**
     * ViewModelProvider on the same activity returns the activity's existing SpeechVm, so this
     * reads the state the screen itself uses.
     */
    private fun state(chat: ChatActivity) = ViewModelProvider(chat)[SpeechVm::class.java].state.value

    @Test
    fun holdToTalkPutsTextInInput() {
        // 3 × 32,000 bytes is three seconds of audio at the microphone's pacing, matching the
        // expected text 语音3秒.
        microphone(3 * 32_000, 6_000)
        val chat = chat()
        Host.signIn("13940000011")
        val shown = { id: Int -> chat.findViewById<View>(id).visibility == View.VISIBLE }
        val ids = listOf(R.id.etText, R.id.btnSend, R.id.tvSpeech, R.id.etSpeechInput, R.id.ivSpeechRight)
        // Before speaking, only the talk button among these five views is visible, in the order of
        // ids.
        assertEquals(listOf(false, false, true, false, false), ids.map(shown))
        var heard = 0L
        // Release waits until speech.pcm in the cache holds all 96,000 bytes, so the whole
        // recording is sent.
        holdAndRelease(chat) { java.io.File(chat.cacheDir, "speech.pcm").length().also { heard = it } >= 3 * 32_000 }
        val input = chat.findViewById<EditText>(R.id.etSpeechInput)
        Host.waitFor { input.text.toString() == "语音3秒" }
        assertEquals(SpeechState.END, state(chat))
        // After recognition the speech input and its right-hand button show beside the talk
        // button.
        assertEquals(listOf(false, false, true, true, true), ids.map(shown))
        // Clicking ivSpeechRight returns the state to IDLE and hides both again.
        chat.findViewById<View>(R.id.ivSpeechRight).performClick()
        Host.waitFor { state(chat) == SpeechState.IDLE }
        assertEquals(listOf(false, false, true, false, false), ids.map(shown))
    }

    @Test
    fun shortSilentOrCancelledRecordingEndsIdle() {
        val file = { chat: ChatActivity -> java.io.File(chat.cacheDir, "speech.pcm") }
        // Ten bytes are too little to recognise, which ends with the 识别失败 toast and an IDLE state.
        microphone(10, 6_000)
        val chat = chat()
        holdAndRelease(chat) { file(chat).length() == 10L }
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "识别失败" && state(chat) == SpeechState.IDLE }

        // A full second at level 0 is all-zero samples, which ends with 内容过短 instead.
        microphone(32_000, 0)
        holdAndRelease(chat) { file(chat).length() == 32_000L }
        Host.waitFor { ShadowToast.getTextOfLatestToast() == "内容过短" && state(chat) == SpeechState.IDLE }

        // Clearing toasts first lets the last check see whether the cancelled recording raised any
        // toast at all.
        ShadowToast.reset()
        microphone(32_000, 6_000)
        // The cancelling release comes as soon as recording has started.
        holdAndRelease(chat, cancel = true) { state(chat) == SpeechState.RECORDING }
        Host.waitFor { state(chat) == SpeechState.IDLE }
        // Two seconds of wall time give any late recognition result the chance to show a toast
        // before asserting that none appeared.
        val later = System.currentTimeMillis() + 2_000
        Host.waitFor { System.currentTimeMillis() > later }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
