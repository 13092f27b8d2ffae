package app

import kotlinx.coroutines.launch

/**
 * Emits a start interaction when enabled and the matching stop interaction when disabled
 * or when the emitter is replaced.
 */
private class EnabledInteractionNode(
    private var disabledPresenter: InteractionEmitter?,
) : Element.Node() {
    private var lastEventSent: ToggleInteraction.Start? = null

    fun setEnabled(enabled: Boolean) {
        disabledPresenter?.let { emitter ->
            if (enabled) {
                // Enabling again first stops any earlier start, so at most one start is
                // outstanding.
                lastEventSent?.let { eventToClear ->
                    emitter.send(ToggleInteraction.Stop(eventToClear))
                    lastEventSent = null
                }
                val event = ToggleInteraction.Start()
                emitter.send(event)
                lastEventSent = event
            } else {
                lastEventSent?.let { eventToClear ->
                    emitter.send(ToggleInteraction.Stop(eventToClear))
                    lastEventSent = null
                }
            }
        }
    }

    fun update(disabledPresenter: InteractionEmitter?) {
        if (this.disabledPresenter != disabledPresenter) {
            // The stop goes to the old emitter before it is replaced, so that emitter is not left
            // with an unmatched start.
            flush()
            this.disabledPresenter = disabledPresenter
        }
    }

    private fun flush() {
        disabledPresenter?.let { emitter ->
            lastEventSent?.let { eventToClear ->
                emitter.tryEmit(ToggleInteraction.Stop(eventToClear))
            }
        }
        // Cleared whether or not tryEmit delivered the stop, because flush does not retry.
        lastEventSent = null
    }

    // While attached the event is emitted from a coroutine, otherwise it is offered directly.
    private fun InteractionEmitter.send(event: InteractionEvent) {
        if (isAttached) {
            coroutineScope.launch { this@send.emit(event) }
        } else {
            this@send.tryEmit(event)
        }
    }
}
