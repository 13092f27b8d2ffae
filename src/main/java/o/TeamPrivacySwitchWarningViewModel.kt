package o

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The team privacy switch warning: the admin either goes on with the switch ([confirm]) or leaves
 * it as it was ([dismiss]); each answer is one event on [events] for the modal to hand on.
 */
class TeamPrivacySwitchWarningViewModel @Inject constructor() : ViewModel() {

    /** What the admin answered. */
    sealed class Event {
        /** Go on with the switch: the opener hears it under [PRIMARY_RESULT_KEY]. */
        data object Confirmed : Event()

        /** Keep the team's privacy: the modal closes without an answer. */
        data object Dismissed : Event()
    }

    private val mutableEvents = Channel<Event>(Channel.BUFFERED)

    val events: Flow<Event> = mutableEvents.receiveAsFlow()

    fun confirm() {
        mutableEvents.trySend(Event.Confirmed)
    }

    fun dismiss() {
        mutableEvents.trySend(Event.Dismissed)
    }

    companion object {
        /** The request key the opener (the team privacy settings) listens on for the go-ahead. */
        const val PRIMARY_RESULT_KEY = "privacy_switch_primary_result"
    }
}
