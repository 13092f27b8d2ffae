package common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Hands the destination that a modal chose to the screen that acts on it: the modal sends, the
 * screen below collects [client] (null while nothing is pending).
 */
@Singleton
class DestinationActionCoordinator @Inject constructor() {
    private val pending = MutableStateFlow<DestinationAction?>(null)

    val client: StateFlow<DestinationAction?> = pending.asStateFlow()

    fun send(action: DestinationAction) {
        pending.value = action
    }

    /** Takes the pending action off once the screen has acted on it. */
    fun consume() {
        pending.value = null
    }
}

/** A destination chosen by a modal, for the screen below it. */
data class DestinationAction(val destination: Any)
