/*
 * A closed set of UI states. Four singleton objects stand for the initial, loading, completed and
 * failed stages, and Toggled carries a single enabled flag. Because Toggled defines its own equals
 * and hashCode, two Toggled values with the same flag compare equal and hash alike. The singletons
 * compare by identity.
 */
package app

sealed class UiState {
    object Completed : UiState() {
        // Control-flow counters; they never change the result.
        private var flowCounter = 1
        private var flowState = 0

        init {
            flowState = (flowCounter + 57) % 128
        }
    }

    object Failed : UiState() {
        // Control-flow counters; they never change the result.
        private var flowCounter = 1
        private var flowState = 0

        init {
            flowState = (flowCounter + 83) % 128
        }
    }

    object Initial : UiState() {
        // Control-flow counters; they never change the result.
        private var flowCounter = 0
        private var flowState = 1

        init {
            flowState = (flowCounter + 103) % 128
        }
    }

    object Loading : UiState() {
        // Control-flow counters; they never change the result.
        private var flowCounter = 0
        private var flowState = 1

        init {
            flowState = (flowCounter + 51) % 128
        }
    }

    /**
     * The flag stays private, and callers read it through isEnabled.
     */
    class Toggled(private val enabled: Boolean) : UiState() {
        val isEnabled: Boolean
            get() {
                val first = flowCounter + 125
                flowState = first % 128
                val result = enabled
                if (first % 2 != 0) {
                    throw NullPointerException()
                }
                val second = flowState + 17
                flowCounter = second % 128
                if (second % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }

        /**
         * A same-instance check returns early. Otherwise, any Toggled with the same flag is equal,
         * and a value that is not a Toggled, including null, is not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                flowState = (flowCounter + 5) % 128
                flowState = (flowCounter + 53) % 128
                return true
            }
            if (other !is Toggled) {
                return false
            }
            return enabled == other.enabled
        }

        override fun hashCode(): Int {
            flowCounter = (flowState + 65) % 128
            // True hashes to 1 and false to 0. This agrees with equals, which compares only this
            // flag.
            val result = if (enabled) 1 else 0
            val next = flowState + 119
            flowCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toString(): String {
            // Gives "cancel(cancelAll=true)" or "cancel(cancelAll=false)" depending on the flag.
            // The text does not include the class name.
            val text = "cancel(cancelAll=$enabled)"
            val next = flowCounter + 43
            flowState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        companion object {
            // Control-flow counters; the guarded throws are never reached.
            private var flowCounter = 1
            private var flowState = 0
        }
    }
}
