/*
 * Listens for Optimizely decisions and, for feature tests, sends an experiment event plus a
 * Segment identify call that stores the variation as a user trait. The cache is checked before
 * sending and marked after, so a combination it already records is skipped. While Analytics is
 * unavailable, decisions wait in pendingBackfills, and one polling coroutine drains them once
 * Analytics appears.
 */
package o

import com.calmevan.experiment.dto.BackfillData
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.notification.DecisionNotification
import com.segment.analytics.Analytics
import com.segment.analytics.Traits
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.collections.ArrayDeque

/**
 * Decisions are only handled after onOptimizelyClient has attached the handler to a client.
 */
class ExperimentTracker(
  private val experimentService: ExperimentTrackingCache,
  private val trackerLazy: dagger.Lazy<EventTracker>,
  private val analyticsProvider: AnalyticsProvider,
  private val scope: AppScope,
  private val contextProvider: CoroutineContextProvider,
) : ExperimentListener {

  private val tracker: EventTracker
    get() = trackerLazy.get()

  /**
   * A non-null job means a poll is already running, so further backfills are only enqueued.
   */
  private var identifyJob: Job? = null
  val pendingBackfills = ArrayDeque<BackfillData>()

  override fun onOptimizelyClient(client: OptimizelyClient) {
    client.addDecisionNotificationHandler { onDecision(it) }
  }

  @Suppress("UNCHECKED_CAST")
  private fun onDecision(notification: DecisionNotification) {
    val type = notification.type ?: return
    val userId = notification.userId
    val info = notification.decisionInfo
    if (type != "feature") {
      return
    }

    // Only feature tests are tracked; rollouts and other sources are ignored.
    if (info["source"] != "feature-test") {
      return
    }

    // A missing or non-map sourceInfo drops the decision.
    val sourceInfo = info["sourceInfo"] as? Map<String, String> ?: return
    val experimentKey = sourceInfo["experimentKey"] ?: return
    val variationKey = sourceInfo["variationKey"] ?: return

    val analytics = analyticsProvider.analytics
    if (analytics != null) {
      trackAndIdentify(experimentKey, variationKey, userId!!, analytics)
    } else {
      // Queue experiment data for later once Analytics is available.
      addBackfill(experimentKey, variationKey, userId!!)
    }
  }

  fun trackAndIdentify(experimentKey: String, variationKey: String, userId: String, analytics: Analytics) {
    // If the same experiment, variation and user come again, no second event or identify is sent.
    if (!experimentService.isTracked(experimentKey, variationKey, userId)) {
      tracker.trackEvent(ExperimentEvent(experimentKey, variationKey))
      identify(userId, experimentKey, variationKey, analytics)
      experimentService.markTracked(experimentKey, variationKey, userId)
    }
  }

  private fun identify(
    userId: String,
    experimentKey: String,
    variationKey: String,
    analytics: Analytics,
  ) {
    // For example, experiment checkout with variation b yields the trait
    // Experiment.Android.checkout = b.
    val traitKey = "Experiment.Android.$experimentKey"
    val traitValue = variationKey
    val traits = Traits()
    traits.putValue(traitKey, traitValue)
    analytics.identify(userId, traits, null)
  }

  fun addBackfill(experimentKey: String, variationKey: String, userId: String) {
    pendingBackfills.add(BackfillData(experimentKey, variationKey, userId))
    queueBackfill()
  }

  private fun queueBackfill() {
    if (identifyJob == null) {
      identifyJob = scope.launch(contextProvider.context()) {
        // Poll once a second until Analytics becomes available, then flush the queue.
        while (true) {
          val analytics = analyticsProvider.analytics
          if (analytics != null) {
            flushBackfills(analytics)
            // Clearing the job lets a later addBackfill start a new poll.
            identifyJob = null
            return@launch
          }
          delay(1000L)
        }
      }
    }
  }

  private fun flushBackfills(analytics: Analytics) {
    while (pendingBackfills.isNotEmpty()) {
      // Taking from the front sends queued decisions in arrival order.
      val data = pendingBackfills.removeFirst()
      trackAndIdentify(data.experimentKey, data.variationKey, data.userId, analytics)
    }
  }
}
