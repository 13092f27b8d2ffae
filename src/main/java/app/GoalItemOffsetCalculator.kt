/*
 * Turns an offset into a float, capping offsets above measuredHeight at measuredHeight plus the
 * goal_item_peek_percent value read through headerText.
 */
package app

import o.R
import javax.inject.Inject

class GoalItemOffsetCalculator @Inject constructor(
    private val headerText: ResourceProvider
) {
    fun clamp(offset: Int, measuredHeight: Int) =
        if (offset > measuredHeight) {
            measuredHeight + headerText.getFloat(R.dimen.goal_item_peek_percent)
        } else {
            offset.toFloat()
        }
}
