/*
 * Models an on/off flag as a sealed hierarchy with three variants, Basic, Extended and Custom,
 * each built from one Boolean. The private constructor lets only the nested subclasses extend
 * Toggle. Every variant overrides isOn with its own backing field holding the constructor value.
 * Each getter returns that field after updating counters kept in its class's own private companion
 * object.
 */
package model

sealed class Toggle private constructor(isOn: Boolean) {

    /**
     * Stores the constructor value in the base class's backing field. The subclasses pass the same
     * value up and also keep their own copy.
     */
    open val isOn: Boolean = isOn
        get() {
            val zero = 2 % 2
            val base = flowCounter
            val step = base + 71
            flowMirror = step % 128
            val parity = step % 2
            val value = field
            val next = base + 47
            flowMirror = next % 128
            val nextParity = next % 2
            return value
        }

    // Opaque branch counters; they never change the returned value.
    private companion object {
        private var flowCounter = 1
        private var flowMirror = 0
    }

    /**
     * Inside each nested class, flowCounter and flowMirror resolve to that class's own companion,
     * so the variants never share counter state with Toggle or with each other.
     */
    class Basic(isOn: Boolean) : Toggle(isOn) {

        override val isOn: Boolean = isOn
            get() {
                val zero = 2 % 2
                val base = flowCounter
                val step = base + 81
                flowMirror = step % 128
                val parity = step % 2
                val value = field
                val next = base + 75
                flowMirror = next % 128
                val nextParity = next % 2
                return value
            }

        private companion object {
            private var flowCounter = 1
            private var flowMirror = 0
        }
    }

    class Extended(isOn: Boolean) : Toggle(isOn) {

        override val isOn: Boolean = isOn
            get() {
                val zero = 2 % 2
                val step = flowMirror + 107
                flowCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return field
            }

        private companion object {
            private var flowCounter = 1
            private var flowMirror = 0
        }
    }

    class Custom(isOn: Boolean) : Toggle(isOn) {

        override val isOn: Boolean = isOn
            get() {
                val zero = 2 % 2
                val base = flowCounter
                val step = base + 77
                flowMirror = step % 128
                val parity = step % 2
                val value = field
                val next = base + 35
                flowMirror = next % 128
                val nextParity = next % 2
                return value
            }

        private companion object {
            private var flowCounter = 1
            private var flowMirror = 0
        }
    }
}
