/*
 * List item that builds a MovementDetail view and binds the calendar data plus the first flag to
 * it. Its key, passed to the ViewItem base, joins the data's key prefix with one of two suffixes
 * chosen by the second flag. So secondFlag affects only the key, while firstFlag affects only the
 * bound content and fieldValues, which exposes the data and firstFlag.
 */
package common

import android.content.Context
import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail

class MovementDetailItem(
    private val calendar: MovementDetailData,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
) : ViewItem<MovementDetail>(keyOf(calendar, secondFlag)) {
    // Branch counters; the parity of each step selects a failing path.
    private companion object {
        var flowSeed = 1
        var flowCounter = 0

        /**
         * Lives in the companion because it feeds the superclass constructor before the instance
         * exists; e.g. secondFlag true gives keyPrefix() + alternateSuffix(), false gives
         * keyPrefix() + defaultSuffix().
         */
        fun keyOf(calendar: MovementDetailData, secondFlag: Boolean): String {
            val prefix = calendar.keyPrefix()
            val suffix = if (secondFlag) {
                val step = flowCounter + 111
                flowSeed = step % 128
                val alternate = calendar.alternateSuffix()
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                flowCounter = (flowSeed + 119) % 128
                alternate
            } else {
                calendar.defaultSuffix()
            }
            return prefix + suffix
        }
    }
    /**
     * Built once, so the getter hands back the same array on every call.
     */
    private val fieldArray = arrayOf<Any?>(calendar, firstFlag)
    override fun createView(context: Context): MovementDetail {
        val view = MovementDetail(context)
        val step = flowCounter + 123
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return view
    }
    override fun bind(view: MovementDetail) {
        val step = flowSeed + 115
        flowCounter = step % 128
        super.bind(view)
        view.setMovementDetailData(calendar, firstFlag)
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
    override val fieldValues: Array<Any?>
        get() {
            val step = flowCounter + 45
            flowSeed = step % 128
            val objArr = fieldArray
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            flowCounter = (flowSeed + 3) % 128
            return objArr
        }
}
