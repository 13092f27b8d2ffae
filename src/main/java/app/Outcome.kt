/*
 * Outcome holds either a successful value of type T (Success) or a Throwable (Failure). Each
 * variant reads its payload through one getter, and equality and hashing come from that payload.
 * Each variant's companion keeps a counter and step pair that its members update. These live at
 * class level, so every instance of that variant shares the same pair.
 */
package app

sealed class Outcome<out T> {
    /**
     * Failure extends Outcome<Nothing>, so one Failure can stand wherever an Outcome of any
     * element type is expected, through covariance.
     */
    class Failure(private val error: Throwable) : Outcome<Nothing>() {
        /**
         * Both exception and error() delegate to throwable, so all three readers run the same
         * getter.
         */
        val exception: Throwable get() = throwable
        fun error(): Throwable = throwable
        val throwable: Throwable
            get() {
                val zero = 2 % 2
                val tick = step + 87
                // Example with step at 1: tick is 88, and counter becomes 88 for every Failure,
                // not only this one.
                counter = tick % 128
                val base = counter
                val tickParity = tick % 2
                val result = error
                val tock = base + 73
                step = tock % 128
                if (tock % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val tick = step + 49
                counter = tick % 128
                return tick % 2 == 0
            }
            // Any non-Failure, including null, is handled here before the payload comparison
            // below.
            if (other !is Failure) {
                val tick = step + 95
                counter = tick % 128
                if (tick % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            // Throwable does not override equals, so two Failures match when they wrap the same
            // Throwable instance, unless a subclass defines its own equality.
            if (error != other.error) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val tick = counter + 101
            step = tick % 128
            val tickParity = tick % 2
            // The hash is the error's own hash, which keeps hashCode consistent with the equals
            // above.
            val hashCode = error.hashCode()
            val tock = step + 77
            counter = tock % 128
            val tockParity = tock % 2
            return hashCode
        }

        override fun toString(): String {
            val zero = 2 % 2
            // The error is concatenated through its toString, which for a Throwable gives its
            // class name and message.
            val str = "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + error + ")"
            val tick = step + 51
            counter = tick % 128
            val tickParity = tick % 2
            return str
        }

        companion object {
            private var counter: Int = 0
            private var step: Int = 1
        }
    }

    /**
     * Success wraps a value of type T, which may be null when T is nullable.
     */
    class Success<out T>(private val wrapped: T) : Outcome<T>() {
        /**
         * Both value and value() delegate to item, so every read of the payload runs the same
         * getter.
         */
        val value: T get() = item
        fun value(): T = item
        val item: T
            get() {
                val zero = 2 % 2
                val tick = step + 103
                var base = tick % 128
                counter = base
                if (tick % 2 != 0) {
                    throw NullPointerException()
                }
                val result = wrapped
                base += 27
                step = base % 128
                val tockParity = base % 2
                return result
            }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var stepValue = step
            val tick = stepValue + 27
            var base = tick % 128
            counter = base
            val tickParity = tick % 2
            if (this === other) {
                base += 103
                step = base % 128
                return base % 2 != 0
            }
            // Success<*> matches any Success regardless of its type argument, because the check is
            // on the class only.
            if (other !is Success<*>) {
                stepValue += 81
                counter = stepValue % 128
                val tockParity = stepValue % 2
                return false
            }
            // Kotlin's != on nullable values is null-safe, so two Successes wrapping null compare
            // equal.
            if (wrapped != other.wrapped) {
                val tock = step + 35
                counter = tock % 128
                val tockParity = tock % 2
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val value = wrapped
            val result: Int
            // A null payload hashes to 0, so two null-wrapping Successes that are equal also share
            // a hash.
            if (value == null) {
                val tick = counter + 23
                step = tick % 128
                val tickParity = tick % 2
                result = 0
            } else {
                result = value.hashCode()
                val tick = step + 75
                counter = tick % 128
                if (tick % 2 != 0) {
                    val half = 3 / 2
                }
            }
            return result
        }

        override fun toString(): String {
            val zero = 2 % 2
            // A null payload prints as the text null inside the parentheses.
            val str = "setIconSize(BuiltInFictitiousFunctionClassFactory=" + wrapped + ")"
            val tick = step + 37
            counter = tick % 128
            val tickParity = tick % 2
            return str
        }

        companion object {
            private var counter: Int = 0
            private var step: Int = 1
        }
    }
}
