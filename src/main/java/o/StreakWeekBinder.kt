/*
 * Draws a row of up to six weekly streak icons and the lines joining them from a WeekStreakState.
 * Each icon's drawable comes from that week's flag and the current-week index. setWeek reads lists
 * that onViewsBound fills, so binding must happen first.
 */
package o

import android.view.View
import android.widget.ImageView
import javax.inject.Inject

class StreakWeekBinder @Inject constructor(private val drawableSource: StreakDrawableSource) : BaseViewBinder() {

    private val previousWeekLine: View by delegatedViewFinder.bindView(R.id.previous_week_line, View::class)
    private lateinit var streakViews: List<ImageView>
    /**
     * Entry i joins streak icons i and i+1.
     */
    private lateinit var lineViews: List<View>

    override fun onViewsBound(viewFinder: ViewFinder) {
        streakViews = listOf(R.id.streaks_week_one,
                R.id.streaks_week_two,
                R.id.streaks_week_three,
                R.id.streaks_week_four,
                R.id.streaks_week_five,
                R.id.streaks_week_six).map { viewFinder.findView(it, ImageView::class) }

        lineViews = listOf(R.id.one_to_two_line,
                R.id.two_to_three_line,
                R.id.three_to_four_line,
                R.id.four_to_five_line,
                R.id.five_to_six_line).map { viewFinder.findView(it, View::class) }
    }

    fun setWeek(state: WeekStreakState) {
        val workoutFlags = state.flags()
        workoutFlags.forEachIndexed { index, b ->
            val icon = when {
                // A true flag is checked first, so a current week with a workout shows as active.
                b -> R.drawable.weekly_streak_active
                state.currentIndex() == index -> R.drawable.weekly_streak_current_week
                else -> R.drawable.weekly_streak_inactive
            }
            // More than six flags would index past streakViews and throw.
            streakViews[index].setImageDrawable(drawableSource.drawable(icon))
        }
        previousWeekLine.setShown(state.showPreviousWeekLine())
        // Icons past the flag count are hidden; four flags hide weeks five and six.
        streakViews.forEachIndexed { index, imageView ->
            imageView.setShown(workoutFlags.size > index)
        }
        // A connecting line is shown only when both neighbouring weeks have a streak
        lineViews.forEachIndexed { index, line ->
            line.setShown(index + 1 < workoutFlags.size && workoutFlags[index] && workoutFlags[index + 1])
        }
    }
}
