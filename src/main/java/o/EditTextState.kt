/*
 * Models an edit field's state as one of two cases: the shared Empty object, or a Failure holding
 * the throwable it was built with.
 */
package o

sealed class EditTextState {
    object Empty : EditTextState() {
        // Parity counters; with their starting values the throwing branch is never reached.
        private var callCounter = 1
        private var stepCounter = 0

        init {
            val step = callCounter + 59
            stepCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    class Failure(throwable: Throwable) : EditTextState() {
        val throwable: Throwable = throwable
            get() {
                // The getter returns the stored throwable untouched. The second write replaces the
                // first, so with callCounter at 1, stepCounter ends at 86.
                val calls = callCounter
                stepCounter = (calls + 83) % 128
                stepCounter = (calls + 85) % 128
                return field
            }

        companion object {
            private var stepCounter = 0
            private var callCounter = 1
        }
    }
}
