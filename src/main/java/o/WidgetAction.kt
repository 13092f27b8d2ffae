/*
 * Defines widget actions as a sealed set of WidgetTransition values: a singleton Reset and a
 * SelectGoal that wraps SelectGoalTargetViewModelParams. SelectGoal's equality and hash depend
 * only on the wrapped params, so two instances built from equal params compare equal and hash
 * alike. Its companion counters are shared by every SelectGoal instance and are updated on
 * property reads and on toString, hashCode and equals calls.
 */
package o

import com.calmevan.goals.selectgoal.SelectGoalTargetViewModelParams

sealed interface WidgetAction : WidgetTransition {
    object Reset : WidgetAction {
        private var resetCounter: Int = 0
        private var resetState: Int = 1

        /**
         * Runs once, when Reset is first accessed: 0 + 121 gives 121, which is stored as
         * resetState and is odd, so the branch below is not taken.
         */
        init {
            val i = resetCounter + 121
            resetState = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    class SelectGoal(private val goalParams: SelectGoalTargetViewModelParams) : WidgetAction {
        val params: SelectGoalTargetViewModelParams
            get() {
                val i = accessCount + 99
                stateCount = i % 128
                if (i % 2 != 0) {
                    throw NullPointerException()
                }
                return goalParams
            }

        override fun toString(): String {
            val s = "ProtoBufTypeBuilder(setIconSize=" + goalParams + ")"
            val i = accessCount + 91
            stateCount = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return s
        }

        /**
         * The result is only goalParams.hashCode(); the counter updates around it do not affect
         * the value, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            val i = stateCount + 123
            accessCount = i % 128
            val hashCode = goalParams.hashCode()
            val j = stateCount + 39
            accessCount = j % 128
            return hashCode
        }

        /**
         * Checks identity first, then the type, then params equality, so a non-SelectGoal argument
         * or one with different params yields false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SelectGoal) {
                val i = accessCount + 99
                stateCount = i % 128
                return false
            }
            if (goalParams == other.goalParams) {
                return true
            }
            val i = stateCount + 65
            accessCount = i % 128
            return false
        }

        companion object {
            // Guard counters; their parity selects the throwing branches above.
            private var accessCount: Int = 1
            private var stateCount: Int = 0
        }
    }
}
