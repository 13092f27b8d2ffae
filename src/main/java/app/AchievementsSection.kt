/*
 * Shows a workout's achievement templates in a horizontally scrolling list: onSetUp styles the
 * root view and wires the recycler to the injected adapter controller, and bind later hands that
 * controller each workout's templates.
 */
package app

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.Workout

class AchievementsSection @InjectedConstructor constructor(
    private val resources: ResourceProvider,
    private val achievementsAdapter: AdapterController<List<AchievementTemplate>>,
) : DetailsSection() {
    private val label: TextView by viewBinder().bind(R.id.achievements_label, TextView::class)
    private val recycler: RecyclerView by viewBinder().bind(R.id.achievements_recycler, RecyclerView::class)

    override fun onSetUp(data: SectionState) {
        rootView().setBackgroundResource(R.drawable.workout_details_divided_background_gray)

        recycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = achievementsAdapter.getAdapter()
            // The medium dimension, in pixels, becomes the gap the decoration puts between
            // neighbouring items.
            resources.getDimensionPixelSize(CommonR.dimen.medium).let {
                addItemDecoration(HorizontalSpacingDecoration(it))
            }
        }
    }

    /**
     * Only updates data through the controller; the recycler shows it through the adapter taken
     * from that same controller in onSetUp.
     */
    fun bind(workout: Workout) {
        achievementsAdapter.setData(workout.achievementTemplates)
    }
}
