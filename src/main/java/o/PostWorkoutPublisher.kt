/*
 * Sends a finished workout's data to a connected Wear OS watch. publish loads the workout and its
 * performance graph from the repository and pairs the two streams. For each pair it builds a
 * payload and hands it to the watch path, then records the workout, runs the scheduler and syncs.
 * The watch path stops early when the setting is off or no watch is connected. Errors from loading
 * are logged and not rethrown.
 */
package o

import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import com.calmevan.wearos.common.data.PerformanceGraphConversionHelper
import com.calmevan.wearos.common.featuretoggles.SharedToggles
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.StatSummary
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class PostWorkoutPublisher(
    private val workoutRepository: WorkoutRepository,
    private val sender: WearDataSender,
    private val deviceManager: WearOsDeviceManager,
    private val featureToggles: FeatureToggles,
    private val helper: PerformanceGraphConversionHelper,
    private val scope: CoroutineScope,
    private val publishListener: PublishListener,
    private val userSession: UserSession,
    private val stringResolver: StringResolver,
    private val scheduler: PostWorkoutScheduler,
    private val recorder: WorkoutRecorder,
    private val syncer: WearSyncer,
    settings: AppSettings,
) {

    /**
     * Read once at construction, so this instance does not see later changes to the setting.
     */
    private val isWearOsEnabled: Boolean = settings.isWearOsEnabled

    fun publish(workoutId: String, stats: WorkoutStats? = null) {
        publishListener.onPublishRequested()
        // The listener has already fired before this coroutine starts loading anything, and
        // publish returns without waiting for it.
        scope.launch {
            val workoutFlow = workoutRepository.getWorkout(workoutId).toFlowable().asFlow()
            val performanceGraphFlow = workoutRepository.getPerformanceGraph(workoutId = workoutId, false).toFlowable().asFlow()

            // Because catch sits before collect, it only handles errors from the upstream flows.
            // An exception thrown inside the collect block is not caught here.
            pairFlows(workoutFlow, performanceGraphFlow)
                .catch { exception ->
                    Timber.tag(TAG).i("publishPostWorkoutData(): Error publishing post workout data: $exception")
                }
                .collect { (workout, graph) ->
                    val payload = build(workout, UserIdMapper.resolve(userSession))
                    publishWearOsPostWorkoutData(workoutId = workoutId, workoutData = payload, graph = graph, achievementTemplates = workout.achievementTemplates, stats = stats)
                    // These steps run for every pair even when the watch publish returned early,
                    // because that method only returns and never throws on those paths.
                    recorder.record(workout)
                    scheduler.run()
                    syncer.sync()
                }
        }
    }

    private fun publishWearOsPostWorkoutData(
        workoutId: String,
        workoutData: WorkoutPayload,
        graph: PerformanceGraphData,
        achievementTemplates: List<AchievementTemplate>?,
        stats: WorkoutStats?,
    ) {
        // This untagged debug log includes the payload and graph and is written before the enabled
        // check.
        Timber.d("publishWearOsPostWorkoutData() called with: isWearOsEnabled = [$isWearOsEnabled], workoutId = [$workoutId], workoutData = [$workoutData], graph = [$graph]")
        // When the setting is off, nothing is sent, and the no-watch notice is skipped as well.
        if (!isWearOsEnabled) return

        val connectedDevices = deviceManager.getDevicesOfType(WearNetworkDeviceType.WATCH)
        if (connectedDevices.isEmpty()) {
            Timber.tag(TAG).i("No watch connected, returning early")
            sender.notifyNoWatch()
            return
        }

        // With the toggle off the result is null. With the toggle on but null templates it is also
        // null. Templates that have no image URL are dropped.
        val achievementImageUrls = if (featureToggles.isEnabled(SharedToggles.CANDY_TROPHY)) {
            achievementTemplates?.mapNotNull { it.imageUrl }
        } else {
            null
        }
        // Without stats, an empty list is passed on, so the helper always gets a list.
        val statSummaries = stats?.toStatSummaries(stringResolver).orEmpty()
        val workoutMetrics = helper.convertPerformanceGraphDataToPostWorkoutMetrics(
            graph,
            statSummaries,
        )
        sender.send(workoutId, workoutData.toHeader(), workoutData.details().toBody(), achievementImageUrls, workoutMetrics)
    }

    data class WorkoutStats(
        val duration: Long,
        val completedGroups: Int,
        val totalGroups: Int,
    ) {

        /**
         * Returns two summaries. The first carries the duration as a number. The second has no
         * number and instead passes completedGroups and totalGroups into a format string, for
         * example 3 and 5.
         */
        fun toStatSummaries(stringResolver: StringResolver): List<StatSummary> = listOf(
            StatSummary(
                stringResolver.getString(R.string.post_workout_circuits_duration_label),
                duration.toDouble(),
                null,
                "duration",
            ),
            StatSummary(
                stringResolver.getString(R.string.post_workout_circuits_movement_groups_label),
                null,
                null,
                "movement_groups_completion_fraction",
                stringResolver.getString(R.string.movements_groups_tracked_or_completed_fraction, completedGroups, totalGroups),
            ),
        )

        // The labels in this string differ from the property names.
        override fun toString(): String =
            "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$duration, findIgnoreUnknownProperties=$completedGroups, accessgetALLcp=$totalGroups)"

        companion object
    }

    companion object {
        /**
         * Used by the info logs. The debug log in the watch path is written without it.
         */
        private const val TAG = "PWDP"
    }
}
