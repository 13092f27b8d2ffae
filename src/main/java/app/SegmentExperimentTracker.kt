package app

import com.calmevan.experiment.dto.BackfillData
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.notification.DecisionNotification
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Log tracks to Segment with experiment information.
 *
 * @param trackingRepoFactory Remembers which experiment variations have already been tracked for a user.
 * @param trackerLazy Event tracking delegate.
 * @param segmentProvider Provides segment analytics instance, which may be available at a future point at time.
 */
class SegmentExperimentTracker(
    private val trackingRepoFactory: ExperimentTrackingRepository,
    private val trackerLazy: Lazy<EventTracker>,
    private val segmentProvider: SegmentProvider,
    private val coroutineScope: ApplicationCoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider
) : OptimizelyClientListener {
    private var loopJob: Job? = null

    /**
     * Exposed as a plain field with no getter.
     */
    @JvmField
    val pending = ArrayDeque<BackfillData>()

    override fun onClientReady(client: OptimizelyClient) {
        client.addDecisionNotificationHandler { notification -> onDecision(notification) }
    }

    private fun onDecision(notification: DecisionNotification) {
        val decisionType = notification.type
        val userId = notification.userId
        val decisionInfo = notification.decisionInfo

        if (decisionType != "feature") {
            // Only interested in feature decisions
            return
        }

        // Only feature tests are tracked; rollouts and other sources are ignored
        val experimentType = decisionInfo["source"]
        if (experimentType != "feature-test") {
            return
        }

        // Getting here means this is an AB test that we should track to Segment
        val sourceInfo = decisionInfo["sourceInfo"] as? Map<*, *> ?: return
        // A present value that isn't a String throws ClassCastException rather than returning.
        val experimentKey = sourceInfo["experimentKey"] as String?
        val variationKey = sourceInfo["variationKey"] as String?
        if (experimentKey == null || variationKey == null) {
            return
        }

        val segment = segmentProvider.getAnalytics()
        // A null userId throws here on either path.
        when (segment) {
            null -> {
                // Segment isn't available yet, so queue the data for a later backfill
                return backfillExperiment(experimentKey, variationKey, userId!!)
            }
            else -> return trackExperiment(experimentKey, variationKey, userId!!, segment)
        }
    }

    /**
     * Log experiment track event
     * @param experimentKey Experiment key
     * @param variationKey Variation key
     * @param userId User id
     * @param segment Segment tracking instance
     */
    fun trackExperiment(experimentKey: String, variationKey: String, userId: String, segment: Analytics) {
        // Marked only after the event and identify calls return, so if either throws, a later
        // decision for the same triple tries again.
        with(trackingRepoFactory) {
            // tracks event per unique experiment+variation+user
            if (hasBeenTracked(experimentKey, variationKey, userId)) {
                return
            }

            // Track the experiment event
            trackerLazy.get().trackEvent(ExperimentEvent(experimentKey, variationKey))

            // Identify the user with the experiment's variation as a trait
            identifyUser(userId, experimentKey, variationKey, segment)

            // Remember that this variation has been tracked for the user
            markTracked(experimentKey, variationKey, userId)
        }
    }

    private fun identifyUser(userId: String, experimentKey: String, variationKey: String, segment: Analytics) {
        val traits = Traits()
        // For experiment "checkout" and variation "b", the trait is "Experiment.Android.checkout"
        // = "b".
        val traitKey = "Experiment.Android.$experimentKey"
        traits.putValue(traitKey, variationKey)
        segment.identify(userId, traits, null)
    }

    /**
     * Queues experiment data and schedules tracking it once Segment becomes available.
     */
    fun backfillExperiment(experimentKey: String, variationKey: String, userId: String) {
        pending.add(BackfillData(experimentKey, variationKey, userId))
        scheduleFlush()
    }

    /**
     * Launch a coroutine that checks for segment instance every second until it's not null, then calls flush()
     */
    private fun scheduleFlush() {
        // Only one polling coroutine runs at a time. Later backfills just queue data, and the
        // running loop flushes it.
        if (loopJob == null) {
            loopJob = coroutineScope.launch(coroutineContextProvider.getContext()) {
                var segment = segmentProvider.getAnalytics()
                while (segment == null) {
                    // Polls once a second with no upper bound, stopping only when Segment appears
                    // or the scope is cancelled.
                    delay(1000)
                    segment = segmentProvider.getAnalytics()
                }

                flush(segment)
                // Cleared after the flush so a backfill that arrives later starts a new polling
                // loop.
                loopJob = null
            }
        }
    }

    /**
     * Tracks all pending experiment data to Segment.
     */
    private fun flush(segment: Analytics) {
        // Drains in FIFO order, including items queued during the drain. Duplicate entries are
        // tracked only once because trackExperiment checks the repository.
        while (pending.isNotEmpty()) {
            val data = pending.removeFirst()
            trackExperiment(data.experimentKey, data.variationKey, data.userId, segment)
        }
    }
}
