/*
 * Each pair collected from a flow is published through PostWorkoutDataPublisher's static helpers,
 * all bound to the same publisher token. The order is fixed: summary, then publish, then workout
 * consumer, then post-publish action, then tracker finish.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlinx.coroutines.flow.FlowCollector

// Publishes each workout with its performance graph data, then notifies the publisher's dependents.
internal class PostWorkoutPublishCollector(
    private val token: PostWorkoutDataPublisher,
    private val label: String,
    private val callback: PostWorkoutDataPublisher.Callback
) : FlowCollector<Pair<Workout?, PerformanceGraphData?>> {
    /**
     * Flow emissions and direct calls share the same publish path.
     */
    override suspend fun emit(value: Pair<Workout?, PerformanceGraphData?>) {
        publish(value)
    }

    suspend fun publish(pair: Pair<Workout?, PerformanceGraphData?>) {
        // Both values must be non-null; the !! checks throw NullPointerException, which ends
        // collection before anything is published.
        val (workout, performanceGraphData) = pair
        val workoutSummarySideChannel =
            buildWorkoutSummary(workout!!, PostWorkoutDataPublisher.summarySource(token).summaryOptions())
        PostWorkoutDataPublisher.publishPostWorkoutData(
            token, label, workoutSummarySideChannel,
            performanceGraphData!!, workout.achievementTemplates, callback
        )
        // This runs only after publishPostWorkoutData returns without throwing.
        PostWorkoutDataPublisher.workoutConsumer(token).accept(workout)
        PostWorkoutDataPublisher.postPublishAction(token).run()
        PostWorkoutDataPublisher.publishTracker(token).finish()
    }
}
