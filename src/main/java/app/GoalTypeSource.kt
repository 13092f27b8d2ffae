/*
 * Wraps a goal type behind the common `type` property. GoalSource reads it from a wrapped Goal,
 * while FixedType and ValuedType each hold a GoalType directly. In every class, equals and
 * hashCode depend only on the wrapped value. Each class also keeps a pair of counters that are
 * shared by all of its instances and rewritten on each member call. Every guarded throw tests a
 * parity that these updates hold fixed, so in practice the throws are skipped.
 */
package app

import com.calmevan.goals.dto.Goal
import com.calmevan.goals.dto.GoalType

interface GoalTypeSource {
    val type: GoalType

    class GoalSource(private val goal: Goal) : GoalTypeSource {
        // Rolling counters; their parity selects which branch is taken.
        companion object {
            /**
             * counterA starts odd and counterB starts even. Each write sets one counter to the
             * other plus an odd constant, and taking the result mod 128 keeps its parity, so
             * counterA stays odd and counterB stays even.
             */
            private var counterA = 1
            private var counterB: Int = 0
        }

        val goalValue: Goal
            get() {
                // Because counterB is even, counterB + 37 is odd and the throw is skipped; for
                // example, 0 + 37 = 37.
                val i = counterB + 37
                counterA = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val result = goal
                counterA = (counterB + 71) % 128
                return result
            }

        override val type: GoalType
            get() {
                // Both checks in this getter add an odd constant to the even counterB, so the
                // stored type is returned; for example, 0 + 31 and 0 + 11.
                val i = counterB + 31
                counterA = i % 128
                val result = goal.type
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val i1 = counterB + 11
                counterA = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            val i = counterB + 93
            counterA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            // For the same instance, counterB + 121 is odd, so the method returns true; for
            // example, 0 + 121 = 121.
            if (this === other) {
                val i1 = counterB + 121
                counterA = i1 % 128
                return i1 % 2 != 0
            }
            if (other !is GoalSource) {
                counterB = (counterA + 73) % 128
                return false
            }
            // Equality depends only on the wrapped goal, which matches the value that hashCode
            // uses.
            if (goal != other.goal) {
                counterB = (counterA + 71) % 128
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            counterA = (counterB + 69) % 128
            val hashCode = goal.hashCode()
            counterB = (counterA + 9) % 128
            return hashCode
        }

        override fun toString(): String {
            val str = "valueOf(valueOf=" + goal + ")"
            // Because counterA is odd, counterA + 81 is even, so the string is returned; for
            // example, 1 + 81 = 82.
            val i = counterA + 81
            counterB = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return str
        }
    }

    class FixedType(private val sideChannel: GoalType) : GoalTypeSource {
        companion object {
            /**
             * The same parity rule holds here. Only the type getter writes counterA, and it sets
             * counterA to the even counterB + 15, which is odd.
             */
            private var counterA = 1
            private var counterB: Int = 0
        }

        override val type: GoalType
            get() {
                counterB = (counterA + 23) % 128
                val result = sideChannel
                counterA = (counterB + 15) % 128
                return result
            }

        override fun equals(other: Any?): Boolean {
            // Because counterA is odd, counterA + 49 is even, so the throw is skipped; for
            // example, 1 + 49 = 50. The same applies to + 109 below.
            val i = counterA + 49
            counterB = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is FixedType) {
                counterB = (counterA + 3) % 128
                return false
            }
            if (sideChannel != other.sideChannel) {
                return false
            }
            val i1 = counterA + 109
            counterB = i1 % 128
            if (i1 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

        override fun hashCode(): Int {
            // Because counterA is odd, counterA + 35 is even, so the hash of the stored type is
            // returned.
            val i = counterA + 35
            counterB = i % 128
            val hashCode = sideChannel.hashCode()
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        override fun toString(): String {
            val str = "cancel(cancelAll=" + sideChannel + ")"
            counterB = (counterA + 27) % 128
            return str
        }
    }

    class ValuedType(private val sideChannel: GoalType) : GoalTypeSource {
        companion object {
            private var counterA = 1
            private var counterB: Int = 0
        }

        override val type: GoalType
            get() {
                // With counterB even, both counterB + 101 and counterB + 119 are odd, so the
                // stored type is returned.
                val i = counterB + 101
                counterA = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val result = sideChannel
                val i1 = counterB + 119
                counterA = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                counterA = (counterB + 97) % 128
                return true
            }
            // Two ValuedType instances are equal exactly when their stored GoalTypes are equal.
            // Any other class gives false.
            if (other is ValuedType) {
                if (sideChannel == other.sideChannel) {
                    return true
                }
                counterA = (counterB + 83) % 128
                return false
            }
            return false
        }

        override fun hashCode(): Int {
            counterB = (counterA + 69) % 128
            val hashCode = sideChannel.hashCode()
            // Because counterA is odd, counterA + 115 is even, so the hash is returned; for
            // example, 1 + 115 = 116.
            val i = counterA + 115
            counterB = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return hashCode
        }

        override fun toString(): String {
            val str = "cancelAll(values=" + sideChannel + ")"
            counterA = (counterB + 93) % 128
            return str
        }
    }
}
