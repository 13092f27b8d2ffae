/*
 * Shows a week's progress as a week-number label and a row of one dot per day, with the dots for
 * completed days activated. After views bind, the root view grows and rises while pressed.
 * bindDots rebuilds the dot row on every call.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

public class BrileTorDelegate @InjectedConstructor constructor(
    private val resourceProvider: ResourceProvider
) : BaseViewDelegate() {

    /**
     * Elevation for the pressed state, read once when the delegate is created; releasing the press
     * sets elevation back to zero.
     */
    private val pressedElevation: Float = resourceProvider.getDimension(CommonR.dimen.xxSmall_6dp)

    private val weekNumber: TextView by getDelegatedViewFinder()
        .find(
            R.id.week_number_label,
            TextView::class
        )

    private val dotContainer: ViewGroup by getDelegatedViewFinder()
        .find(
            R.id.dot_container,
            ViewGroup::class
        )

    protected override fun onViewsBound(binding: BoundViews) {
        super.onViewsBound(binding)
        // Raises the root view while it is pressed and drops it back on release
        PressEffects.applyPressEffect(getRoot()) {
            it.setPressedScale(1.08f)
            it.onPressed {
                it.setElevation(pressedElevation)
            }
            it.onReleased {
                it.setElevation(0f)
            }
            PressEffectBuilder.dispatch(
                arrayOf<Any?>(it, 1.0f),
                1810918665,
                -1810918663,
                System.identityHashCode(it)
            )
        }
    }

    public fun bindDots(week: BrileTor) {
        val inflater: LayoutInflater = LayoutInflater.from(getRoot().getContext())
        weekNumber.setText(
            ResourceCalls.call(
                arrayOf<Any?>(resourceProvider, R.string.week_label, arrayOf<Any?>(week.getWeekNumber())),
                1461423449,
                -1461423443,
                R.string.week_label
            ) as String
        )
        // Clears the old dots so rebinding does not append to them: a 7-day week rebound to a
        // 5-day week shows 5 dots, not 12.
        dotContainer.removeAllViews()
        for (i: Int in 0..<week.getDays().size) {
            val inflate: View = inflater.inflate(
                R.layout.program_week_day_dot,
                dotContainer,
                false
            )
            // The first completed-day-count dots are activated: 7 days with 3 done gives dots 0–2
            // activated and dots 3–6 not.
            inflate.setActivated(i < week.getCompletedDayCount())
            dotContainer.addView(inflate)
        }
    }
}
