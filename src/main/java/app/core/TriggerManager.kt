package app.core

import android.content.Context
import android.content.SharedPreferences
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.json.JSONObject
import support.ConfigurationProvider
import support.CoroutineLauncher
import support.DateTimeUtils
import support.JsonUtils
import support.SdkLogger
import support.StoragePrefixUtils
import support.TriggerFailureType

/**
 * Keeps track of [TriggeredAction]s and how they are displayed.
 */
internal class TriggerManager(
    context: Context,
    private val configProvider: LogPublisher,
    private val eventManager: EventManager,
    time: ConfigurationProvider,
    userId: String?,
    appId: String,
) : TriggerManagerInterface {
    // Locks
    private val actionLock = ReentrantLock()
    /**
     * Guards pendingEvents and the flush loop. flushPendingEvents runs under this lock and,
     * through dispatchEvent and findBestAction, then takes actionLock, so the order is triggerLock
     * first and actionLock second. replaceTriggeredActions releases actionLock before it calls
     * onTriggerEvent, which keeps that order.
     */
    private val triggerLock = ReentrantLock()

    /**
     * The application context is kept, not the caller's context. It is what scheduleAction and
     * onActionFailed pass to TriggeredAction.start once their delays end.
     */
    private val appContext = context.applicationContext

    /**
     * The minimum interval in seconds that a triggered action can be displayed after another triggered action has displayed.
     * Triggered actions with a specified minimum delay between triggers will override this value.
     */
    private val minimumIntervalSeconds = time.triggerActionMinimumTimeIntervalInSeconds

    /**
     * Non-volatile storage for the user's triggered actions. Each key corresponds to a triggered action ID. Each value
     * is a serialized JSON representation of a triggered action that can be parsed by [TriggeredActionFactory].
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(
            TRIGGER_KEY_PREFIX +
                StoragePrefixUtils.getStorageSuffix(context, userId, appId),
            Context.MODE_PRIVATE,
        )
    /**
     * Asked for each action's remaining-actions config when an action is scheduled or falls back.
     * It is given the full new list on every replaceTriggeredActions call.
     */
    private val actionStore: TriggerActionStore = TriggerActionStorage(context, appId)
    /**
     * Filters actions in findBestAction through isEligibleAction, and also receives every
     * replacement list.
     */
    private val actionProvider: ActionProvider = ActionSourceStorage(context, userId, appId)
    /**
     * Runs during construction, so it depends on preferences and configProvider, which are
     * declared above it. Moving this line above them would parse from uninitialized fields.
     */
    private val triggeredActions = loadStoredActions()

    /**
     * The number of trigger requests currently in flight. When this hits 0,
     * the trigger manager will process any pending trigger events.
     */
    private val inFlightCount = AtomicInteger(0)
    /**
     * ArrayDeque is not synchronized itself. onTriggerEvent and flushPendingEvents only touch it
     * while holding triggerLock.
     */
    private val pendingEvents = ArrayDeque<TriggerEvent>()
    /**
     * Written by setLastDisplayTime and read by findBestAction, possibly on different threads.
     * isEligibleForDisplay compares it with DateTimeUtils.nowInSeconds, so it is treated as a
     * seconds timestamp.
     */
    @Volatile
    private var lastDisplayTime: Long = 0

    init {
        // Runs after every property above is initialized, so the callbacks can safely reach
        // inFlightCount and flushPendingEvents.
        subscribeToEvents()
    }

    /**
     * Rebuilds the id-to-action map from the preferences file. Each stored JSON string is parsed
     * by TriggeredActionFactory, and an entry the factory returns null for is skipped. Any
     * exception ends the whole loop, but actions parsed before it stay in the returned map.
     */
    fun loadStoredActions(): MutableMap<String, TriggeredAction> {
        val triggeredActions = mutableMapOf<String, TriggeredAction>()
        val allEntries = preferences.all
        if (allEntries != null && allEntries.isNotEmpty()) {
            // Iterates a copy of the keys and reads each value again through getString. A
            // non-string value makes getString throw ClassCastException, which lands in the catch
            // below.
            val triggeredActionKeys = allEntries.keys.toSet()
            try {
                for (key in triggeredActionKeys) {
                    val triggeredActionJson = preferences.getString(key, null)
                    if (!triggeredActionJson.isNullOrBlank()) {
                        val triggeredAction =
                            TriggeredActionFactory.fromJson(JSONObject(triggeredActionJson), configProvider)
                                ?: continue
                        SdkLogger.log(TAG) { "Loaded stored triggered action with id ${triggeredAction.id}." }
                        // The map is keyed by the parsed action's id, not the preference key. If
                        // two entries share an id, the later one read wins.
                        triggeredActions[triggeredAction.id] = triggeredAction
                    } else {
                        SdkLogger.log(
                            TAG,
                            SdkLogger.Priority.W,
                        ) { "Stored triggered action for key $key is null or blank. Not parsing." }
                    }
                }
            } catch (e: Exception) {
                SdkLogger.log(
                    TAG,
                    SdkLogger.Priority.E,
                    e,
                ) { "Encountered unexpected exception while parsing stored triggered actions." }
            }
        }
        return triggeredActions
    }

    /**
     * Evaluate if a triggered action can be performed based on the incoming trigger event.
     */
    private fun dispatchEvent(triggerEvent: TriggerEvent) {
        SdkLogger.log(TAG) { "Incoming trigger event: $triggerEvent" }
        // findBestAction returns null when nothing qualifies, and then the event is simply
        // dropped.
        val action = findBestAction(triggerEvent)
        if (action != null) {
            scheduleAction(triggerEvent, action)
        }
    }

    /**
     * Walks every stored action under actionLock and keeps those that pass three filters in turn:
     * the action's own eligibility check, actionProvider, then isEligibleForDisplay. Among the
     * survivors, the highest state.priority wins. Because the comparison is strict, a tie keeps
     * the first one met in map order. Example: eligible priorities 3, 7, 7 pick the first 7 and
     * leave the other two as runners-up.
     */
    fun findBestAction(event: TriggerEvent): TriggeredAction? =
        actionLock.withLock {
            val eligiblePrioritizableActions = mutableListOf<TriggeredAction>()
            // Starting at Int.MIN_VALUE lets any real priority, including negative ones, replace
            // the initial null on the first eligible action.
            var highestPriority = Int.MIN_VALUE
            var nextAction: TriggeredAction? = null

            for (action in triggeredActions.values) {
                if (!action.checkEligibility(event)) {
                    continue
                }

                if (!actionProvider.isEligibleAction(action)) {
                    continue
                }

                val eligibleForDisplay = isEligibleForDisplay(
                    triggerEvent = event,
                    action = action,
                    lastDisplayTime = lastDisplayTime,
                    minSecondsIntervalBetweenActions = minimumIntervalSeconds,
                )
                if (!eligibleForDisplay) {
                    continue
                }

                SdkLogger.log(TAG) { "Eligible triggered action for incoming trigger event: ${action.id}" }
                // Compare priority only if the trigger is eligible and action is prioritizable
                val actionPriority = action.state.priority
                if (actionPriority > highestPriority) {
                    nextAction = action
                    highestPriority = actionPriority
                }
                eligiblePrioritizableActions.add(action)
            }

            val bestAction = nextAction ?: run {
                SdkLogger.log(TAG) { "No triggered action matched the incoming trigger event: $event" }
                return null
            }

            // Every other eligible action, minus the winner, is attached as the winner's config.
            // With no other eligible actions, the list is empty.
            eligiblePrioritizableActions.remove(bestAction)
            bestAction.config = RemainingActions(eligiblePrioritizableActions)

            SdkLogger.log(TAG) {
                """
                     Found best triggered action for incoming trigger event ${event.payload?.let { JsonUtils.prettyPrint(it.forJsonPut()) } ?: ""}.
                     Matched Action id: ${bestAction.id}.
                """.trimIndent()
            }

            bestAction
        }

    /**
     * Replaces the in-memory map and the preferences file together under actionLock, then forwards
     * the same list to actionProvider and actionStore. Actions sharing an id collapse to the last
     * one in both the map and storage.
     */
    override fun replaceTriggeredActions(triggeredActions: List<TriggeredAction>) {
        var hasTestTriggeredActions = false
        // Use a test trigger event to detect if a triggered action can be displayed as a test
        val testEvent = FeatureFlags()

        actionLock.withLock {
            this.triggeredActions.clear()
            // clear() on the editor drops every stored action before the new ones are put. Both
            // only take effect when apply() runs below.
            val editor = preferences.edit().clear()

            SdkLogger.log(TAG) { "Replacing triggered actions with ${triggeredActions.size} new actions." }

            for (action in triggeredActions) {
                SdkLogger.log(TAG) { "Storing triggered action with id ${action.id}." }
                this.triggeredActions[action.id] = action
                editor.putString(
                    action.id,
                    action.forJsonPut().toString()
                )

                // A FeatureFlags instance is used as the probe event. isEligibleForDisplay lets
                // such events skip the display-interval check, so a matching action can fire right
                // away.
                if (action.checkEligibility(testEvent)) {
                    hasTestTriggeredActions = true
                }
            }
            // apply() writes to disk asynchronously. The in-memory map is already updated, so
            // findBestAction sees the new actions before the file does.
            editor.apply()
        }

        actionProvider.replaceTriggeredActions(triggeredActions)
        actionStore.replaceTriggeredActions(triggeredActions)

        if (hasTestTriggeredActions) {
            SdkLogger.log(
                TAG,
                SdkLogger.Priority.I,
            ) { "Test triggered actions found, triggering test event." }
            // This is called after actionLock is released, so the test event goes through the
            // normal queue and the lock order in onTriggerEvent.
            onTriggerEvent(testEvent)
        } else {
            SdkLogger.log(TAG) { "No test triggered actions found." }
        }
    }

    /**
     * Process pending trigger events
     */
    fun flushPendingEvents() {
        // Does nothing while any trigger request is still in flight. Otherwise it drains the queue
        // in arrival order, dispatching each event on the calling thread while holding
        // triggerLock. Events queued during the drain by other threads wait on the lock.
        triggerLock.withLock {
            if (inFlightCount.get() > 0) {
                return
            }
            SdkLogger.log(
                TAG,
            ) { "In flight trigger requests is empty. Executing any pending trigger events." }
            while (pendingEvents.isNotEmpty()) {
                val triggerEvent = pendingEvents.poll() ?: continue
                dispatchEvent(triggerEvent)
            }
        }
    }

    fun scheduleAction(event: TriggerEvent, action: TriggeredAction) {
        // Whatever actionStore returns replaces the config at this point. That config is what
        // onActionFailed later reads nextAction from.
        action.config = actionStore.remainingActionsFor(action)
        val state = action.state

        // An expiryMillis of -1 means no expiry, and -1 is passed on as is. Otherwise the expiry
        // is measured from the event's timestamp, not from now. Example: timestamp 1,000,000 with
        // expiryMillis 60,000 gives 1,060,000.
        val expirationSystemTimeMillis =
            if (state.expiryMillis != -1L) event.timestamp + state.expiryMillis else -1L
        val actionDelayMillis = TimeUnit.SECONDS.toMillis(state.durationSeconds)

        // Returns at once. The action starts on CoroutineLauncher after durationSeconds, for
        // example 5 s becomes a 5,000 ms delay.
        CoroutineLauncher.launchDelayed(actionDelayMillis) {
            SdkLogger.log(TAG) { "Performing triggered action after a delay of $actionDelayMillis ms." }
            action.start(appContext, eventManager, event, expirationSystemTimeMillis)
        }
    }

    override fun onTriggerEvent(triggerEvent: TriggerEvent) {
        // Queue the event; the queue is only flushed once no trigger requests are in flight
        triggerLock.withLock {
            // The event is always queued first. onTriggerEvent and flushPendingEvents both check
            // inFlightCount, so it is dispatched right away only when no request is in flight.
            // Otherwise it waits for decrementInFlight. ReentrantLock lets the nested
            // flushPendingEvents take triggerLock again.
            pendingEvents.add(triggerEvent)
            if (inFlightCount.get() == 0) {
                flushPendingEvents()
            }
        }
    }

    /**
     * Walks the fallback chain stored in the failed action's config. It stops when there is no
     * config or no nextAction. An expired fallback is logged and skipped by calling this method
     * again with that fallback. Each step moves one link down the chain, ending at the first
     * unexpired fallback or the end of the chain.
     */
    override fun onActionFailed(triggerEvent: TriggerEvent, failedAction: TriggeredAction) {
        SdkLogger.log(TAG) { "Triggered action with id ${failedAction.id} failed. Attempting fallback, if present." }
        val jsonActionConfig = failedAction.config
        if (jsonActionConfig == null) {
            SdkLogger.log(
                TAG,
            ) { "Triggered action has no trigger metadata and cannot fallback. Doing nothing." }
            return
        }
        val fallbackTriggeredAction = jsonActionConfig.nextAction
        if (fallbackTriggeredAction == null) {
            SdkLogger.log(TAG) { "Triggered action has no fallback action to perform. Doing nothing." }
            return
        }

        fallbackTriggeredAction.config = jsonActionConfig
        // The second assignment overwrites the first, so the fallback ends up with the config
        // actionStore returns for it.
        fallbackTriggeredAction.config = actionStore.remainingActionsFor(fallbackTriggeredAction)

        val actionConfigurationStartTime = triggerEvent.timestamp
        val startToEnd = fallbackTriggeredAction.state
        val startToExpiry = startToEnd.expiryMillis
        val startToDelay = TimeUnit.SECONDS.toMillis(startToEnd.durationSeconds)
        // Both branches measure from the original event time. Example: timestamp 1,000,000,
        // durationSeconds 5, expiry -1 gives 1,000,000 + 5,000 + 30,000 = 1,035,000. With expiry
        // 20,000, it gives 1,020,000.
        val fallbackExpirationTimeSystemTimeMillis = if (startToExpiry != -1L) {
            startToExpiry + actionConfigurationStartTime
        } else {
            // Action does not expire so we set a maximum timeout for the triggered action
            actionConfigurationStartTime + startToDelay + DEFAULT_TIMEOUT_MILLIS
        }

        // The fallback action has already expired
        if (fallbackExpirationTimeSystemTimeMillis < DateTimeUtils.nowInMilliseconds()) {
            SdkLogger.log(TAG) { "Fallback triggered action with id ${fallbackTriggeredAction.id} has expired." }
            logTriggerFailure(
                configProvider,
                fallbackTriggeredAction.id,
                TriggerFailureType.INTERNAL_TIMEOUT_EXCEEDED,
            )
            // Retry the fallback since its fallback action may still be valid (and already set to the fallback)
            onActionFailed(triggerEvent, fallbackTriggeredAction)
            return
        }

        // This is the part of the fallback's delay still left, counted from the event time and
        // floored at zero. Example: delay 5,000, timestamp 1,000,000, now 1,002,000 gives 3,000
        // ms. If now is 1,010,000, the result is 0.
        val delayTimeDifference =
            Math.max(0L, startToDelay + actionConfigurationStartTime - DateTimeUtils.nowInMilliseconds())
        SdkLogger.log(TAG) {
            "Performing fallback triggered action with id ${fallbackTriggeredAction.id} after a delay of $delayTimeDifference ms."
        }

        CoroutineLauncher.launchDelayed(delayTimeDifference) {
            fallbackTriggeredAction.start(
                appContext,
                eventManager,
                triggerEvent,
                fallbackExpirationTimeSystemTimeMillis,
            )
        }
    }

    /**
     * Fired for each TriggerRequestSent event. While the count is above zero, queued events are
     * held back.
     */
    private fun incrementInFlight(sent: TriggerRequestSent) {
        inFlightCount.incrementAndGet()
    }

    /**
     * Each TriggerRequestFinished lowers the count and tries a flush. The flush is skipped unless
     * the count has reached zero or below.
     */
    private fun decrementInFlight(sent: TriggerRequestFinished) {
        inFlightCount.decrementAndGet()
        // Handle any pending trigger events if the server requests have all finished
        flushPendingEvents()
    }

    companion object {
        /**
         * 30,000 ms. This is added after the fallback's delay only when the fallback has no expiry
         * of its own.
         */
        private val DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30)
        private val TAG = SdkLogger.getLogTag(TriggerManager::class.java)
        /**
         * The storage suffix derived from the context, userId and appId is appended, so each user
         * and app combination reads its own preferences file.
         */
        private const val TRIGGER_KEY_PREFIX = "com.appboy.storage.triggers.actions"

        /**
         * Given a [TriggerEvent], [TriggeredAction], last triggered action display time, calculates if the next
         * triggered action should be displayed considering the minimum time interval between triggers.
         *
         * @param lastDisplayTime the last time a triggered action was displayed.
         * @param minSecondsIntervalBetweenActions the minimum time interval between
         *                                         triggered actions.
         */
        @JvmStatic
        fun isEligibleForDisplay(
            triggerEvent: TriggerEvent,
            action: TriggeredAction,
            lastDisplayTime: Long,
            minSecondsIntervalBetweenActions: Long,
        ): Boolean {
            // FeatureFlags events bypass the interval check entirely. That is what lets the probe
            // event in replaceTriggeredActions display immediately.
            if (triggerEvent is FeatureFlags) {
                SdkLogger.log(
                    TAG,
                ) { "Ignoring minimum time interval between triggered actions because the trigger event is a test." }
                return true
            }
            // All values here are in seconds. The action's own delay is added to now, so an action
            // that starts later can already qualify. The action's minIntervalSeconds replaces the
            // global interval unless it is -1.
            val nextActionStartTimestampMillis =
                DateTimeUtils.nowInSeconds() + action.state.durationSeconds
            val requestedMinimumInterval = action.state.minIntervalSeconds
            val nextActionEarliestStartTime =
                if (requestedMinimumInterval == -1) {
                    lastDisplayTime + minSecondsIntervalBetweenActions
                } else {
                    SdkLogger.log(TAG) { "Using the triggered action's own minimum interval: $requestedMinimumInterval" }
                    lastDisplayTime + requestedMinimumInterval
                }
            // Example: now 1,000, durationSeconds 5 gives a start of 1,005. With lastDisplayTime
            // 990 and a global interval of 30, the earliest start is 1,020, so the result is
            // false. An own interval of 10 gives 1,000, so the result is true. A start equal to
            // the earliest start also passes.
            return if (nextActionStartTimestampMillis < nextActionEarliestStartTime) {
                SdkLogger.log(
                    TAG,
                    SdkLogger.Priority.I,
                ) {
                    "The triggered action's next available starting time has not elapsed. " +
                        "Requested Minimum Interval: ${minSecondsIntervalBetweenActions}s " +
                        "Next Available Timestamp: $nextActionEarliestStartTime. " +
                        "Time until triggered action next available: ${nextActionEarliestStartTime - nextActionStartTimestampMillis}ms. " +
                        "This time includes the trigger action duration and minimum interval, if specified."
                }
                false
            } else {
                SdkLogger.log(
                    TAG,
                    SdkLogger.Priority.I,
                ) {
                    "Trigger action next possible start time: $nextActionStartTimestampMillis. " +
                        "Next start time is after earliest next possible start time: $nextActionEarliestStartTime."
                }
                true
            }
        }

        /**
         * Publishes a failure event through configProvider for the given action id. A blank id, or
         * a null result from TriggerFailureFactory, publishes nothing.
         */
        @JvmStatic
        fun logTriggerFailure(
            configProvider: LogPublisher,
            triggeredActionId: String,
            reason: TriggerFailureType,
        ) {
            SdkLogger.log(
                TAG,
                SdkLogger.Priority.I,
            ) { "Trigger internal timeout exceeded. Attempting to log trigger failure: $reason" }
            if (triggeredActionId.isBlank()) {
                SdkLogger.log(TAG) { "Trigger ID is blank. Not logging trigger failure: $reason" }
                return
            }
            val triggerEvent =
                TriggerFailureFactory.createFailure(triggeredActionId, reason)
            if (triggerEvent != null) {
                configProvider.publish(triggerEvent)
            }
        }
    }

    override fun setLastDisplayTime(value: Long) {
        lastDisplayTime = value
    }

    /**
     * Returns the live preferences object that replaceTriggeredActions edits, not a snapshot.
     */
    fun getPreferences(): SharedPreferences = preferences

    fun getActionProvider(): ActionProvider = actionProvider

    /**
     * Returns the same deque that onTriggerEvent and flushPendingEvents guard with triggerLock.
     * Callers reading it do so without that lock.
     */
    fun getPendingEvents(): Queue<TriggerEvent> = pendingEvents

    fun getLastDisplayTime(): Long = lastDisplayTime

    /**
     * Returns the counter object itself, so changing it through this getter changes when queued
     * events get flushed.
     */
    fun getInFlightCount(): AtomicInteger = inFlightCount

    private fun subscribeToEvents() {
        SdkLogger.log(TAG, SdkLogger.Priority.V) { "Subscribing to trigger dispatch events." }
        // Track trigger requests that are in flight
        eventManager.subscribe(
            { triggerRequestSent -> incrementInFlight(triggerRequestSent) },
            TriggerRequestSent::class.java,
        )
        // This subscription pairs with the one above. Every sent request needs a matching finished
        // event, or the counter stays above zero and pendingEvents is never drained.
        eventManager.subscribe(
            { triggerRequestFinished -> decrementInFlight(triggerRequestFinished) },
            TriggerRequestFinished::class.java,
        )
    }
}
