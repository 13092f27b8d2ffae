package o

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import javax.inject.Inject

/**
 * Wraps Android's Text To Speech framework.
 * Notable features:
 * - Utterances are added to the end of the queue, so they don't interrupt
 * each other's playback.
 * - A silent pause is played before and after each utterance.
 */
class SpeechPlayer @Inject constructor(@JvmField val context: Context) {

    /**
     * Stays false until the engine reports SUCCESS, so speak() drops text before that or after a
     * failed init.
     */
    private var enabled: Boolean = false
    private val tts: TextToSpeech = TextToSpeech(context) { status ->
        // speech is only played once the engine initialized successfully
        enabled = status == TextToSpeech.SUCCESS
        // The language can only be set once the engine is bound.
        if (enabled) tts.setLanguage(Locale.getDefault())
    }

    /**
     * Schedules speech playback at the end of the queue,
     * such that any previously queued text finishes first.
     */
    fun speak(text: String) {
        if (enabled) {
            // pause momentarily before and after the utterance
            tts.playSilentUtterance(PAUSE_MS_SHORT, TextToSpeech.QUEUE_ADD, null)
            // QUEUE_ADD lets earlier text finish. The millisecond timestamp is the utterance id,
            // so two calls in the same millisecond share one id.
            tts.speak(text, TextToSpeech.QUEUE_ADD, null, System.currentTimeMillis().toString())
            // Each call adds 2000 ms of silence in all: 1000 ms before and 1000 ms after the text.
            tts.playSilentUtterance(PAUSE_MS_SHORT, TextToSpeech.QUEUE_ADD, null)
        }
    }

    fun setProgressListener(listener: UtteranceProgressListener) {
        tts.setOnUtteranceProgressListener(listener)
    }

    fun clearProgressListener() {
        tts.setOnUtteranceProgressListener(null)
    }

    companion object {
        /**
         * Pause is simply a silent utterance.
         */
        private const val PAUSE_MS_SHORT = 1000L
    }
}
