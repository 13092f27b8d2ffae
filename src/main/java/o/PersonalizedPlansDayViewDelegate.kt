/*
 * Fills one day of a personalized plan from three views found by resource id: a Compose header, a
 * recommendation card, and a Compose area for completed workouts. The header and
 * completed-workouts methods replace their view's whole composition with two nested composable
 * lambdas, and the inner one calls a render function with the data passed in. The card methods
 * forward to the card view or toggle its visibility. Apart from the three view bindings, no fields
 * hold state, so new data appears only when a setter is called again.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.calmevan.personalizedplans.publik.ui.RecommendationCardView

class PersonalizedPlansDayViewDelegate @Injected constructor() : ViewDelegate() {
    /**
     * Found through the delegated view finder by layout id, with the class argument naming the
     * expected view type.
     */
    private val headerView: ComposeView by getDelegatedViewFinder().bindView(R.id.personalized_plan_day_header_compose_view, ComposeView::class)
    /**
     * Left public, so callers can reach the card directly as well as through the forwarding
     * methods below.
     */
    val recommendationCardView: RecommendationCardView by getDelegatedViewFinder().bindView(R.id.personalized_plan_day_workout_card, RecommendationCardView::class)
    private val completedWorkoutsView: ComposeView by getDelegatedViewFinder().bindView(R.id.generic_compose_view, ComposeView::class)

    /**
     * Each call discards the header's previous content, and the lambdas capture text and
     * isCompleted, so a later change shows only after another call.
     */
    fun setHeaderData(text: String, isCompleted: Boolean) {
        headerView.setContent(ComposableLambdas.lambdaInstance(703686340, true, object : (UiComposer, Int) -> Unit {
            override fun invoke(composer: UiComposer, i: Int) {
                // Runs the content unless nothing changed and the composer may skip it
                if ((i and 11) != 2 || !composer.isSkipping()) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(703686340, i, -1, "com.calmevan.personalizedplans.core.weeklyplan.epoxy.day.PersonalizedPlansDayViewDelegate.setHeaderData.<anonymous> (PersonalizedPlansDayViewDelegate.kt:32)")
                    }
                    // The inner content comes from rememberLambda with the current composer, and
                    // its body reads the captured text and isCompleted each time it runs.
                    ContentWrapper.wrap(false, ComposableLambdas.rememberLambda(composer, 716285064, true, object : (UiComposer, Int) -> Unit {
                        override fun invoke(composer: UiComposer, i: Int) {
                            if ((i and 11) != 2 || !composer.isSkipping()) {
                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventStart(716285064, i, -1, "com.calmevan.personalizedplans.core.weeklyplan.epoxy.day.PersonalizedPlansDayViewDelegate.setHeaderData.<anonymous>.<anonymous> (PersonalizedPlansDayViewDelegate.kt:33)")
                                }
                                // Null is passed for the third render argument.
                                DayHeaderContent.render(text, isCompleted, null, composer, 0, 4)
                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventEnd()
                                }
                            } else {
                                composer.skipToGroupEnd()
                            }
                        }
                    }) as Function2<*, *, *>, composer, 48, 1)
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }) as @Composable () -> Unit)
    }

    /**
     * The day badge is turned off after the card data is set, so it ends up hidden whatever
     * setWorkoutCard does to it.
     */
    fun setWorkoutCard(item: WorkoutCardModel) {
        recommendationCardView.setWorkoutCard(item)
        recommendationCardView.setDayBadgeVisibility(false)
    }

    /**
     * Only visibility changes here, and the card keeps its last data, so showWorkoutCard shows
     * that same card again.
     */
    fun hideWorkoutCard() {
        ViewVisibility.hideView(recommendationCardView)
    }

    fun showWorkoutCard() {
        ViewVisibility.showView(recommendationCardView)
    }

    /**
     * The callback, null included, is handed straight to the card view.
     */
    fun setEventCallback(callback: ((CardEvent) -> Unit)?) {
        recommendationCardView.setEventCallback(callback)
    }

    /**
     * The list type allows null elements, and they are passed to the render call unchanged.
     */
    fun setCompletedWorkouts(workouts: ItemList<out CompletedWorkout?>, callback: ((String) -> Unit)?) {
        completedWorkoutsView.setContent(ComposableLambdas.lambdaInstance(424489516, true, object : (UiComposer, Int) -> Unit {
            override fun invoke(composer: UiComposer, i: Int) {
                if ((i and 11) != 2 || !composer.isSkipping()) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(424489516, i, -1, "com.calmevan.personalizedplans.core.weeklyplan.epoxy.day.PersonalizedPlansDayViewDelegate.setCompletedWorkouts.<anonymous> (PersonalizedPlansDayViewDelegate.kt:63)")
                    }
                    ContentWrapper.wrap(false, ComposableLambdas.rememberLambda(composer, -704550928, true, object : (UiComposer, Int) -> Unit {
                        override fun invoke(composer: UiComposer, i: Int) {
                            if ((i and 11) != 2 || !composer.isSkipping()) {
                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventStart(-704550928, i, -1, "com.calmevan.personalizedplans.core.weeklyplan.epoxy.day.PersonalizedPlansDayViewDelegate.setCompletedWorkouts.<anonymous>.<anonymous> (PersonalizedPlansDayViewDelegate.kt:64)")
                                }
                                val workouts = workouts
                                // Remembers the click handler so it is only recreated when the callback changes
                                composer.startReplaceableGroup(-1656048509)
                                val invalid = composer.changed(callback)
                                var it = composer.rememberedValue()
                                // On the first composition the remembered slot holds emptyValue,
                                // so a wrapper is built and stored. On later recompositions with
                                // the same callback, the stored wrapper is reused and the render
                                // call receives the same instance.
                                if (invalid || it === UiComposer.Companion.emptyValue()) {
                                    val value = object : (String) -> Unit {
                                        override fun invoke(p1: String) {
                                            // When callback is null, a click reaches the wrapper
                                            // and does nothing.
                                            callback?.invoke(p1)
                                        }
                                    }
                                    composer.updateRememberedValue(value)
                                    it = value
                                }
                                composer.endReplaceableGroup()
                                // The cast holds because this group only ever stores the (String)
                                // -> Unit wrapper built above.
                                CompletedWorkoutsContent.render(workouts, it as (String) -> Unit, null, composer, 0, 4)
                                if (ComposeTracing.isTraceInProgress()) {
                                    ComposeTracing.traceEventEnd()
                                }
                            } else {
                                composer.skipToGroupEnd()
                            }
                        }
                    }) as Function2<*, *, *>, composer, 48, 1)
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }) as @Composable () -> Unit)
        // Visibility is decided right away from the list, not inside the composition. For example,
        // 0 items hides the view and 3 items shows it. The content is still set even when the list
        // is empty.
        ViewVisibility.setShown(completedWorkoutsView, !workouts.isEmpty())
    }
}
