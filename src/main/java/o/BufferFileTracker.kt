/*
 * Builds analytics event objects from a user identifier, a UserIdentity and repository data, and
 * hands each one to EventTracker.trackEvent. Most methods send at once on the caller's thread.
 * trackSessionCount and trackSessionState instead launch a coroutine on the application scope with
 * the background dispatcher. They return before the event is sent, and the data they use is read
 * when the coroutine runs.
 */
package o

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BufferFileTracker(
    private val tracker: EventTracker,
    private val userData: UserDataRepo,
    private val sessionRepo: SessionRepo,
    private val sessionSource: SessionSource,
    private val scope: ApplicationScope,
    private val dispatchers: DispatcherProvider,
    private val flowSource: FlowSource
) {
    fun trackEnabled(sdkKey: String, userIdentifier: String) {
        tracker.trackEvent(EnabledEvent(sdkKey, userIdentifier))
    }

    fun trackSessionCount(indexer: UserIdentity, userIdentifier: String) {
        // Each first() suspends until its flow emits, so the steps run in order and the event
        // waits for all of its values. first() throws if a flow completes without emitting.
        scope.launch(dispatchers.background()) {
            val count = FlowUtils.adapt(flowSource.counts()).first().toInt()
            val sessions = sessionSource.sessions().first()
            val userDataState = userData.fetchUserDataState(indexer)
            val sessionUidList = sessionRepo.joinUids(sessions)

            tracker.trackEvent(
                SessionCountEvent(
                    indexer,
                    userDataState,
                    count,
                    sessionUidList,
                    userIdentifier
                )
            )
        }
    }

    fun trackSessionEvents(userIdentifier: String, indexer: UserIdentity, sessionEventsState: UserDataState) {
        // The remaining constructor parameters keep their defaults
        val event = SessionEvent(
            indexer.uid(),
            userIdentifier
        )

        // Properties derived from sessionEventsState are merged in before trackEvent, so the sent
        // event carries them.
        event.putAllProperties(
            UserDataProperties(
                sessionEventsState
            ).getProperties()
        )

        tracker.trackEvent(event)
    }

    fun trackUserData(userIdentifier: String, indexer: UserIdentity) {
        tracker.trackEvent(UserDataEvent(userIdentifier, indexer.uid()))
    }

    /**
     * Unlike trackUserData, a null identifier is accepted and passed on unchanged.
     */
    fun trackUserDataLambda(userIdentifier: String?, indexer: UserIdentity) {
        tracker.trackEvent(OptionalUserDataEvent(userIdentifier, indexer.uid()))
    }

    fun trackSessionState(userIdentifier: String, indexer: UserIdentity) {
        scope.launch(dispatchers.background()) {
            tracker.trackEvent(
                SessionStateEvent(
                    userIdentifier,
                    indexer.uid(),
                    userData.fetchUserDataState(indexer)
                )
            )
        }
    }

    fun trackHashedUserData(userIdentifier: String, indexer: UserIdentity) {
        tracker.trackEvent(HashedUserDataEvent(userIdentifier, indexer.uid()))
    }
}
