/*
 * Represents the state of a sync as a sealed hierarchy: four singleton objects for loading, empty,
 * error and disabled states, and Loaded, which carries an optional Joda DateTime. Loaded compares
 * and hashes by that DateTime alone, and a null DateTime hashes to 0. Each singleton keeps its own
 * pair of counters and advances them once, in its init, when the object is first accessed.
 */
package app

import org.joda.time.DateTime

sealed class SyncStatus {

    object Loading : SyncStatus() {
        private var counter = 0
        private var turn = 1

        /**
         * Runs once, on first access to Loading: counter 0 plus 101 gives 101, which is odd, so
         * turn becomes 101 and nothing is thrown.
         */
        init {
            val i = counter + 101
            turn = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * dateTime may be null, and two Loaded values that both hold null are equal.
     */
    class Loaded(private val dateTime: DateTime?) : SyncStatus() {

        fun dateTime(): DateTime? {
            val i = counter + 47
            turn = i % 128
            val result = dateTime
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            val i3 = counter + 29
            turn = i3 % 128
            return result
        }

        override fun equals(other: Any?): Boolean {
            val i = counter + 91
            turn = i % 128
            if (this === other) {
                val i2 = turn + 9
                counter = i2 % 128
                val i4 = counter + 67
                turn = i4 % 128
                return true
            }
            if (other is Loaded) {
                // Equality rests only on the DateTime equals method, which in Joda compares both
                // the instant and the chronology, so the same instant in different zones does not
                // count as equal.
                return dateTime == other.dateTime
            }
            val i2 = turn + 67
            counter = i2 % 128
            return false
        }

        override fun hashCode(): Int {
            val value = dateTime
            // Returning 0 for null keeps hashCode consistent with equals, which treats two null
            // dates as equal.
            if (value == null) {
                val i1 = counter + 41
                turn = i1 % 128
                val i2 = counter + 51
                turn = i2 % 128
                return 0
            }
            return value.hashCode()
        }

        override fun toString(): String {
            // The string is built before the counter update, so its text depends only on dateTime.
            val s = "valueOf(INotificationSideChannel=$dateTime)"
            val i = counter + 37
            turn = i % 128
            return s
        }

        companion object {
            // Branch counters; an odd parity makes the getter throw.
            private var counter = 1
            private var turn = 0
        }
    }

    object Empty : SyncStatus() {
        private var counter = 1
        private var turn = 0

        /**
         * Empty's counter starts at 1, so 1 plus 105 gives 106, which is even; turn becomes 106
         * and the throw is skipped.
         */
        init {
            val i = counter + 105
            turn = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Error : SyncStatus() {
        private var turn = 1
        private var counter = 0

        /**
         * 0 plus 119 sets turn to 119; this init has no branch that throws.
         */
        init {
            val i = counter + 119
            turn = i % 128
        }
    }

    object Disabled : SyncStatus() {
        private var counter = 1
        private var turn = 0

        init {
            val i = counter + 119
            turn = i % 128
        }
    }
}
