/*
 * Converts PauseState to and from a named-field response. write emits isPaused, pauseTimeElapsed
 * and pauseTimeLimit in that order through the built-in boolean and int adapters, and read
 * collects them back into a new PauseState.
 */
package o

import o.BuiltInAdapters as ScalarAdapters

object PauseStateAdapters {

    object PauseStateAdapter : ResponseAdapter<PauseState> {
        @JvmField
        val responseNames: List<String> = listOf("isPaused", "pauseTimeElapsed", "pauseTimeLimit")

        override fun write(message: ResponseWriter, decorView: CustomScalars.Registry, peso: PauseState) {
            message.name("isPaused")
            ScalarAdapters.booleanAdapter.write(message, decorView, peso.isPaused())
            message.name("pauseTimeElapsed")
            ScalarAdapters.intAdapter.write(message, decorView, peso.pauseTimeElapsed())
            message.name("pauseTimeLimit")
            ScalarAdapters.intAdapter.write(message, decorView, peso.pauseTimeLimit())
        }

        override fun read(messages: ResponseReader, decorView: CustomScalars.Registry): PauseState {
            var isPaused: Boolean? = null
            var pauseTimeElapsed: Int? = null
            var pauseTimeLimit: Int? = null
            while (true) {
                // A repeated name overwrites the earlier value. Any index outside 0..2 ends the
                // loop, and a field that was never read makes its !! throw.
                when (messages.selectName(responseNames)) {
                    0 -> isPaused = ScalarAdapters.booleanAdapter.read(messages, decorView)
                    1 -> pauseTimeElapsed = ScalarAdapters.intAdapter.read(messages, decorView)
                    2 -> pauseTimeLimit = ScalarAdapters.intAdapter.read(messages, decorView)
                    else -> return PauseState(isPaused!!, pauseTimeElapsed!!, pauseTimeLimit!!)
                }
            }
        }
    }
}
