/*
 * Turns key input into press events on a TriggerActionStore. A qualifying key-down stores and
 * emits one pending handle per key, and the matching key-up removes that handle and emits a
 * release. Anything still pending is cancelled when the channel changes, the binding is disabled
 * or it is detached. Touch input is passed straight to the subclass's lifecycleOwner().
 */
package o

import android.view.KeyEvent
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

public abstract class ActionBinding(
    private var channel: TriggerActionStore,
    private var enabled: Boolean,
    private var label: String,
    private var target: ActionTarget,
    private var onRelease: () -> Unit
) : ProxyBase(), ActiveCheckable, KeyHandler {
    /**
     * Holds the presses in flight, keyed by keyId so each key has at most one handle;
     * LinkedHashMap keeps insertion order, so releaseAll cancels them in press order.
     */
    public class PendingKeys {
        private var pendingBuilder: PressEvent.PendingBuilder? = null
        private val pendingMap: MutableMap<TriggerActionMetadata, PressEvent.PendingBuilder> = LinkedHashMap()
        private var timestampValue: Long = PressPosition.Companion.initial()

        fun setPendingBuilder(builder: PressEvent.PendingBuilder?) {
            pendingBuilder = builder
        }

        fun setTimestampValue(value: Long) {
            timestampValue = value
        }

        fun pendingBuilder(): PressEvent.PendingBuilder? = pendingBuilder

        fun pendingMap(): MutableMap<TriggerActionMetadata, PressEvent.PendingBuilder> = pendingMap

        fun timestamp(): Long = timestampValue
    }

    private val pending = PendingKeys()

    /**
     * Pending presses are cancelled before the channel is swapped, so the cancels reach the old
     * channel; re-enabling cancels nothing, and label, target and onRelease are replaced on every
     * call.
     */
    protected fun update(
        newChannel: TriggerActionStore,
        newEnabled: Boolean,
        newLabel: String,
        newTarget: ActionTarget,
        newOnRelease: () -> Unit
    ) {
        if (channel != newChannel) {
            releaseAll()
            channel = newChannel
        }
        if (enabled != newEnabled) {
            if (!newEnabled) {
                releaseAll()
            }
            enabled = newEnabled
        }
        label = newLabel
        target = newTarget
        onRelease = newOnRelease
    }

    public override fun onDetached() {
        releaseAll()
    }

    // Cancels every press that is still pending and forgets it.
    protected fun releaseAll() {
        pending.pendingBuilder()?.let { builder ->
            channel.send(PressEvent.CancelEvent(builder))
        }
        pending.pendingMap().values.forEach { handle ->
            channel.send(PressEvent.CancelEvent(handle))
        }
        pending.setPendingBuilder(null)
        pending.pendingMap().clear()
    }

    public override fun onTouchEvent(event: TouchEvent, phase: TouchPhase, bounds: Long) {
        lifecycleOwner().onTouchEvent(event, phase, bounds)
    }

    public override fun onTouchCancel() {
        lifecycleOwner().onTouchCancel()
    }

    protected fun pendingState(): PendingKeys = pending

    public override fun onKeyDown(event: KeyEvent): Boolean {
        if (enabled && isModifierKey(event)) {
            // A repeated down for a key already held returns false and creates no second handle.
            if (pending.pendingMap().containsKey(keyId(event))) {
                return false
            }
            // Each handle takes the stored timestamp, which is PressPosition.Companion.initial()
            // until setTimestampValue changes it.
            val handle = PressEvent.PendingBuilder(pending.timestamp())
            pending.pendingMap()[keyId(event)] = handle
            coroutineScope().launch {
                channel.emit(handle)
            }
            return true
        }

        if (enabled && isKeyUpEvent(event)) {
            val current = pending.pendingMap().remove(keyId(event))
            if (current != null) {
                coroutineScope().launch {
                    channel.emit(PressEvent.ReleaseEvent(current))
                }
            }
            // onRelease runs even when no handle matched the key, for example after releaseAll has
            // already cleared the map.
            onRelease()
            return true
        }

        return false
    }

    public override fun onKeyUp(event: KeyEvent): Boolean = false

    public abstract fun lifecycleOwner(): ActionModeWrapper
}
