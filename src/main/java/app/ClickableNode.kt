/*
 * Tracks presses started by key events and reports them as Press, Release and Cancel interactions
 * on a MutableInteractionSource. A key event passed to cancelAll either starts a press, stored in
 * State.entries under its key, or removes and releases that press and then calls onUnhandled.
 * Pointer events go straight to the abstract controller. update and asInterface call cancel so
 * that no press is left open on a source that will not receive its end.
 */
package app

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.semantics.Role
import android.view.KeyEvent
import kotlinx.coroutines.launch

abstract class ClickableNode(
    private var source: MutableInteractionSource,
    private var enabled: Boolean,
    private var key: String?,
    private var handler: Role?,
    private var onUnhandled: () -> Unit,
) : `ContentInfoCompat$Compat`(), GestureDetectorCompat, Guideline {
    
    protected val state = State()
    
    protected fun update(
        newSource: MutableInteractionSource,
        newEnabled: Boolean,
        newKey: String?,
        newHandler: Role?,
        newOnUnhandled: () -> Unit,
    ) {
        // Open presses were emitted to the old source, so they are cancelled there before the
        // swap; otherwise that source would never see their end.
        if (source != newSource) {
            cancel()
            source = newSource
        }
        if (enabled != newEnabled) {
            // Only disabling needs work: open presses are cancelled, while enabling has nothing
            // pending to handle.
            if (!newEnabled) {
                cancel()
            }
            enabled = newEnabled
        }
        key = newKey
        handler = newHandler
        onUnhandled = newOnUnhandled
    }
    
    override fun asInterface() {
        cancel()
    }
    
    /**
     * Emits a cancel for every press still in progress and forgets them.
     */
    protected fun cancel() {
        // tryEmit does not suspend, so cancel can run outside a coroutine; its result is ignored.
        state.pending?.let {
            source.tryEmit(PressInteraction.Cancel(it))
        }
        state.entries.values.forEach {
            source.tryEmit(PressInteraction.Cancel(it))
        }
        // Cleared after emitting, so a later cancel or key up finds nothing to end twice.
        state.pending = null
        state.entries.clear()
    }
    
    /**
     * Presses in progress, kept so that they can be released or cancelled later.
     */
    class State {
        /**
         * The press in progress, if any; cancelled by [cancel].
         */
        var pending: PressInteraction.Press? = null
        
        /**
         * Presses started by key events, keyed by the key that started them.
         */
        val entries: MutableMap<Key, PressInteraction.Press> = mutableMapOf()
        
        /**
         * Value handed to each press started by a key event.
         */
        var timestamp = PainterElement.valueOf.valueOf()
    }
    
    abstract val controller: PointerInputHandler
    
    override fun valueOf(event: PointerEvent, target: JobIntentService, time: Long) =
        controller.valueOf(event, target, time)
    
    override fun cancel(event: KeyEvent): Boolean = false
    
    override fun i_() = controller.i_()
    
    /**
     * Returns true when the event is consumed; a repeated down for a key that already has a press
     * returns false, and a matching up calls onUnhandled even if no press was stored.
     */
    override fun cancelAll(event: KeyEvent): Boolean = when {
        enabled && isPress(event) -> {
            if (onKeyDown(event) == null) {
                false
            } else {
                true
            }
        }
        enabled && isClick(event) -> {
            onKeyUp(event)
            onUnhandled()
            true
        }
        else -> false
    }
    
    private fun onKeyDown(event: KeyEvent): KeyEvent? {
        // A second down for a held key starts no new press, so each Press is matched by one
        // Release.
        if (state.entries.containsKey(keyOf(event))) {
            return null
        }
        val entry = PressInteraction.Press(state.timestamp)
        state.entries[keyOf(event)] = entry
        // The entry is stored before launch, so a key up that arrives before the emit still finds
        // and removes it.
        writeTypedObject().launch {
            source.emit(entry)
        }
        return event
    }
    
    private fun onKeyUp(event: KeyEvent) {
        val entry = state.entries.remove(keyOf(event))
        // Release is emitted only when a press was stored for that key.
        entry?.let { streamType ->
            writeTypedObject().launch {
                source.emit(PressInteraction.Release(streamType))
            }
        }
    }
}
