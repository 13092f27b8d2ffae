/*
 * Builds analytics events about a trigger action and hands each one to the tracker. launchTrack
 * and launchResult run in a coroutine on the application scope, so they return before their event
 * is sent; they first suspend for flow values and repository properties. The other methods build
 * the event from the key and action.key() and send it at once on the caller's thread.
 */
package o

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TriggerActionPresenter @Injected constructor(
    private val tracker: Tracker,
    private val repository: Repository,
    private val formatter: Formatter,
    private val source: Source,
    private val scope: ApplicationScope,
    private val dispatcherProvider: DispatcherProvider,
    private val flowHolder: FlowHolder
) {

    fun launchTrack(action: TriggerAction, key: String) {
        scope.launch(dispatcherProvider.coroutineContext()) {
            // first() waits for one emission of the counted flow and keeps only that value, with
            // no further updates.
            val lastTemplates = FlowCounter.count(flowHolder.observe()).first()
            val setIcons = source.observeItems().first()
            val actionData = repository.loadProperties(action)
            val setShares = formatter.format(setIcons)
            tracker.trackEvent(
                ActionEvent(
                    action = action,
                    actionData = actionData,
                    mappedTemplates = lastTemplates,
                    sas = setShares,
                    key = key
                )
            )
        }
    }

    /**
     * The parameters come key first, the reverse of launchTrack.
     */
    fun launchResult(key: String, action: TriggerAction) {
        scope.launch(dispatcherProvider.coroutineContext()) {
            tracker.trackEvent(
                ResultEvent(
                    key = key,
                    actionName = action.key(),
                    actionData = repository.loadProperties(action)
                )
            )
        }
    }

    fun trackPair(key: String, actionData: String) {
        tracker.trackEvent(
            PairEvent(key, actionData)
        )
    }

    fun trackKey(key: String, action: TriggerAction) {
        tracker.trackEvent(
            KeyEvent(key, action.key())
        )
    }

    /**
     * The key is nullable here and is passed through unchanged.
     */
    fun trackNamedKey(key: String?, action: TriggerAction) {
        tracker.trackEvent(
            NamedKeyEvent(key, action.key())
        )
    }

    fun trackTrack(key: String, action: TriggerAction, actionProperties: Properties) {
        val event = EventWorker(action.key(), key)
        // The properties are added before trackEvent, so the sent event carries them.
        event.putAllProperties(ResultProperties(actionProperties).properties)
        tracker.trackEvent(event)
    }

    fun trackRoute(key: String, action: TriggerAction) {
        tracker.trackEvent(SimpleKeyEvent(key, action.key()))
    }
}
