package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Reads text aloud in Chinese with the system speech engine; [isReady] once the engine started.
 */
class TtsHelper(context: Context) : TextToSpeech.OnInitListener {
    var isReady = false
        private set
    /**
     * The application context keeps the engine from holding an activity. onInit arrives later, so
     * speech asked for before then is dropped.
     */
    val textToSpeech = TextToSpeech(context.applicationContext, this)

    override fun onInit(status: Int) {
        // A failed start leaves isReady false, and speak then does nothing.
        isReady = status == TextToSpeech.SUCCESS
        if (isReady) textToSpeech.language = Locale.CHINA
    }

    fun speak(text: String) {
        // QUEUE_FLUSH cuts off whatever is still being spoken. Every call uses the same utterance
        // id.
        if (isReady) textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "tts")
    }

    /**
     * After shutdown this engine cannot speak again; a new TtsHelper is needed.
     */
    fun release() {
        textToSpeech.stop()
        textToSpeech.shutdown()
    }
}
