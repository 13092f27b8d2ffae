/*
 * Owns a TextToSpeech engine that is created during construction. The engine's init callback sets
 * the default locale and records whether start-up succeeded. speak queues audio only after that
 * success, and the listener methods pass straight through to the engine.
 */
package app

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import java.util.Locale

/**
 * Speaks text through a [TextToSpeech] engine set to the default locale.
 */
class TextToSpeechPlayer @Injectable constructor(val context: Context) {

    private var ready: Boolean = false
    private val speech: TextToSpeech

    companion object {}

    init {
        // The callback reads this variable instead of speech, which has not been assigned yet
        // while the constructor runs, and it is filled in right after the engine is created.
        var created: TextToSpeech? = null
        val newSpeech = TextToSpeech(
            context
        ) { status ->
            if (status == TextToSpeech.SUCCESS) created?.setLanguage(Locale.getDefault())
            // If start-up fails, ready stays false and every speak call does nothing.
            ready = status == TextToSpeech.SUCCESS
        }
        created = newSpeech
        speech = newSpeech
    }

    /**
     * Queues [text] between two one-second pauses, once the engine has
     * initialized successfully.
     */
    fun speak(text: String) {
        if (ready) {
            speech.playSilentUtterance(1000, TextToSpeech.QUEUE_ADD, null)
            // The current time in milliseconds serves as the utterance id that progress listeners
            // see.
            speech.speak(text, TextToSpeech.QUEUE_ADD, null, System.currentTimeMillis().toString())
            speech.playSilentUtterance(1000, TextToSpeech.QUEUE_ADD, null)
        }
    }

    fun setProgressListener(setProgressListener: UtteranceProgressListener) {
        speech.setOnUtteranceProgressListener(setProgressListener)
    }

    fun clearProgressListener() {
        speech.setOnUtteranceProgressListener(null)
    }
}
