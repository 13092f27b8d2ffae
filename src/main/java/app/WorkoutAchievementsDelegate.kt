/*
 * Shows a workout's achievement templates in a horizontal list. Once views are bound, it sets a
 * gray background, a horizontal layout manager, the holder's adapter and a spacing decoration. A
 * later bind call pushes a workout's templates into that same holder.
 */
package app

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.Workout
import o.ViewDelegate
import o.BoundViews

class WorkoutAchievementsDelegate @Injected constructor(
    private val resourceProvider: ResourceProvider,
    private val achievementsAdapter: DataAdapterHolder<List<AchievementTemplate>>
) : ViewDelegate() {

    /**
     * Looked up by ID through the delegated view finder when first read.
     */
    private val label: TextView by getDelegatedViewFinder()
        .bindView(
            R.id.achievements_label,
            TextView::class
        )

    private val recycler: RecyclerView by getDelegatedViewFinder()
        .bindView(
            R.id.achievements_recycler,
            RecyclerView::class
        )

    protected override fun onViewsBound(views: BoundViews) {
        getRoot().setBackgroundResource(R.drawable.workout_details_divided_background_gray)
        // The false argument keeps items in normal order rather than reversed.
        recycler.layoutManager = LinearLayoutManager(
            recycler.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recycler.adapter = achievementsAdapter.getAdapter()
        // The gap comes from the 16dp resource in pixels, so it scales with screen density.
        val itemDecoration: RecyclerView.ItemDecoration = SpacingItemDecoration(
            resourceProvider.getDimensionPixelSize(CommonR.dimen.medium_16dp)
        )
        recycler.addItemDecoration(itemDecoration)
    }

    fun bind(workout: Workout) {
        // Replaces the holder's data with this workout's templates.
        achievementsAdapter.setData(workout.getAchievementTemplates())
    }

    companion object {
        const val VIEW_TYPE = 8
    }

}
