/*
 * Adds nothing to ConfirmationDialogFragment except a companion that hands out one tag for this
 * class: tag() calls accessTag(), which returns the String that common.tagOf produced once, when
 * the companion was initialised.
 */
package o

import com.calmevan.goals.confirmation.ConfirmationDialogFragment

class GoalConfirmationDialogFragment : ConfirmationDialogFragment() {
    companion object {
        // Counters kept at a fixed parity; the throwing branches below depend on them and are not taken.
        private var evenCounter = 0
        private var oddCounter = 1
        private var tagEvenCounter = 0
        private var tagOddCounter = 1

        private val TAG = common.tagOf(GoalConfirmationDialogFragment::class)

        init {
            val next = evenCounter + 13
            oddCounter = next % 128
        }

        private fun accessTag(): String {
            val next = evenCounter + 57
            oddCounter = next % 128
            val tag = TAG
            // evenCounter is never assigned in this class, so next is always 57, an odd number.
            if (next % 2 == 0) {
                val array: Array<Any>? = null
                array!!.size
            }
            return tag
        }

        fun tag(): String {
            val first = tagEvenCounter + 3
            tagOddCounter = first % 128
            val tag = accessTag()
            val second = tagEvenCounter + 83
            tagOddCounter = second % 128
            // tagEvenCounter is never assigned either, so second is always 83.
            if (second % 2 == 0) {
                5 / 0
            }
            return tag
        }
    }
}
