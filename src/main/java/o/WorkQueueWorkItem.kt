/*
 * Reacts to the store's destination and workout streams and routes to each destination once both
 * are known, running that work on the dispatcher from challenges in a scope tied to this view
 * model. Nothing navigates until start is called, and close and dismiss both use the same modal
 * closer.
 */
package o

import com.calmevan.profile.post.workout.summary.map.RoutesModalParameter
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WorkQueueWorkItem @InjectConstructor constructor(private val permissions: NavigationHandler, private val `lineWidth`: WorkoutSummaryStore, private val primitive: ModalCloser, private val challenges: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release) : BaseModalViewModel<RoutesModalParameter>(), FeedItemWorkoutClassView {
    val purchaseDetailsMap: NavigationHandler
        get() {
            return this.permissions
        }

    fun beanSerializerBuilder(): BeanSerializerBuilder {
        return this.permissions as BeanSerializerBuilder
    }

    override fun start() {
        // Hands each destination and workout pair to the router once both are present
        lineWidth.destinations().combine(lineWidth.workouts(), ::Pair)
            .onEach { (destination, workout) ->
                if (destination != null && workout != null) {
                    val freestyleWorkout = workout.isFreestyleWorkout
                    val fitnessDiscipline = workout.fitnessDiscipline
                    @Suppress("UNCHECKED_CAST")
                    val router = purchaseDetailsMap as Router<Destination>
                    // The discipline is only passed on for freestyle workouts
                    router.navigate(destination, fitnessDiscipline = if (freestyleWorkout) fitnessDiscipline else null)
                }
            }
            .flowOn(challenges.dispatcher())
            .launchIn(AppsFlyerConversionListener.scopeOf(this))
    }

    fun close() {
        this.primitive.close()
    }

    fun dismiss() {
        this.primitive.close()
    }
}
