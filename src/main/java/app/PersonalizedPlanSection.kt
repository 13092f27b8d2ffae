/*
 * Connects the section's three child views to callers by forwarding workout data, overview state
 * and event callbacks to them. The recommendation card is shown only while a workout is supplied.
 * The weekly plan button's visibility follows the module overview state.
 */
package app

import com.calmevan.personalizedplans.publik.ui.ModuleOverviewView
import com.calmevan.personalizedplans.publik.ui.RecommendationCardView
import com.calmevan.ui.digital.button.KineticButton
import o.ViewVisibility

class PersonalizedPlanSection @Injectable constructor() : BaseViewBinder() {
    val recommendationCardView: RecommendationCardView by delegatedViewFinder
        .bindView(R.id.workout_card, RecommendationCardView::class)

    private val viewWeeklyPlanButton: KineticButton by delegatedViewFinder
        .bindView(R.id.personalized_plans_view_weekly_plan, KineticButton::class)

    private val moduleOverviewView: ModuleOverviewView by delegatedViewFinder
        .bindView(R.id.personalized_plan_module_overview, ModuleOverviewView::class)

    /**
     * A null interval only hides the card and does not clear its earlier content, so that content
     * reappears if the card is shown again without new data.
     */
    fun setWorkout(workoutInterval: WorkoutInterval?) {
        if (workoutInterval == null) {
            ViewVisibility.hideView(recommendationCardView)
        } else {
            ViewVisibility.showView(recommendationCardView)
            recommendationCardView.setWorkoutCard(workoutInterval)
        }
    }

    fun setWeeklyPlanClickListener(clickListener: () -> Unit) {
        viewWeeklyPlanButton.setOnClickListener { clickListener() }
    }

    fun setModuleOverviewState(overviewState: OverviewState) {
        moduleOverviewView.setOverviewState(overviewState)
        // The button is visible for every overview state except Hidden, so hiding the overview
        // also removes the weekly plan entry.
        ViewVisibility.setShown(viewWeeklyPlanButton, overviewState != OverviewState.Hidden)
    }

    fun setModuleEventCallback(callback: ((ModuleOverviewEvent) -> Unit)?) {
        moduleOverviewView.setEventCallback(callback)
    }

    fun setCardEventCallback(callback: ((RecommendationCardEvent) -> Unit)?) {
        recommendationCardView.setEventCallback(callback)
    }
}
