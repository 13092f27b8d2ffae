/*
 * Builds the extreme-goal confirmation dialog and gives it a tag. newInstance attaches an
 * ExtremeGoalModalFragmentParam holding the navigation source, goal type and option to a fresh
 * fragment. TAG reads a string derived once from the class. The class adds nothing to
 * ConfirmationDialogFragment beyond these companion members.
 */
package app

import com.calmevan.goals.confirmation.ConfirmationDialogFragment
import com.calmevan.goals.dto.GoalType
import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragmentParam
import com.calmevan.navigation.common.NavigationSource

class ExtremeGoalModalFragment : ConfirmationDialogFragment() {

    companion object {
        private var tagCount = 0
        private var tagSeed = 1
        private var callSeed = 1
        private var callCount = 0
        /**
         * Set once when the companion object initializes, so every TAG read that returns gives
         * this same class-derived string.
         */
        private val tagValue: String = ClassTags.tagOf(ExtremeGoalModalFragment::class)

        init {
            val next = tagCount + 23
            tagSeed = next % 128
            val parity = next % 2
        }

        private fun readTag(): String {
            val unusedMod = 2 % 2
            var seed = tagSeed
            val entry = seed + 115
            tagCount = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val value = tagValue
            seed += 49
            tagCount = seed % 128
            val parity = seed % 2
            return value
        }

        val TAG: String
            get() {
                val unusedMod = 2 % 2
                val entry = callSeed + 77
                callCount = entry % 128
                val parity = entry % 2
                val value = readTag()
                if (parity != 0) {
                    val trap = 81 / 0
                }
                return value
            }

        fun newInstance(
            source: NavigationSource,
            goalType: GoalType,
            option: ExtremeGoalOption,
        ): ExtremeGoalModalFragment {
            val unusedMod = 2 % 2
            // The result of withParam is cast back to this class, so withParam has to hand back
            // this type or this line throws ClassCastException.
            val fragment = FragmentParams.withParam(
                ExtremeGoalModalFragment(),
                ExtremeGoalModalFragmentParam(source, goalType, option)
            ) as ExtremeGoalModalFragment
            val next = callSeed + 37
            callCount = next % 128
            val parity = next % 2
            return fragment
        }
    }
}
