package app

import com.calmevan.goals.confirmation.ConfirmationDialogFragment
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragmentParam
import com.calmevan.navigation.common.NavigationSource

class ExtremeGoalModalFragment : ConfirmationDialogFragment() {

    companion object {
        private var counterA = 0
        private var counterB = 1
        private var seedA = 0
        private var seedB = 1
        /**
         * Computed once when the companion is first initialised. TAG always returns this same
         * string.
         */
        private val tag: String = Tags.forClass(ExtremeGoalModalFragment::class)

        init {
            val i = counterA + 47
            counterB = i % 128
            i % 2
        }

        val TAG: String
            get() {
                val i = seedA + 57
                seedB = i % 128
                val value = readTag()
                if (i % 2 == 0) {
                    null!!.hashCode()
                }
                return value
            }

        private fun readTag(): String {
            var i = counterA + 25
            counterB = i % 128
            i % 2
            val value = tag
            i = counterA + 29
            counterB = i % 128
            if (i % 2 == 0) {
                51 / 0
            }
            return value
        }

        fun newInstance(
            source: NavigationSource,
            goalType: GoalType,
            details: GoalDetails,
        ): ExtremeGoalModalFragment {
            // The `as` cast throws ClassCastException if withParam returns anything other than an
            // ExtremeGoalModalFragment.
            val fragment = ExtremeGoalModalFragment()
                .withParam(ExtremeGoalModalFragmentParam(source, goalType, details)) as ExtremeGoalModalFragment
            val i = seedB + 19
            seedA = i % 128
            i % 2
            return fragment
        }
    }
}
