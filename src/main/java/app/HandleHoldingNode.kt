/*
 * Keeps at most one handle from a HandleContainer while the node is enabled. resolveHandle runs
 * the container lookup inside ReadObservation.observeReads with this node. setEnabled acquires or
 * releases according to the flag. cancel re-resolves the container and, if enabled, swaps the held
 * handle for one from it. release drops the handle but leaves the enabled flag as it is.
 */
package app

import o.`ContentInfoCompat$BuilderCompat`
import o.`ContentInfoCompat$BuilderCompat31Impl`
import o.DragAndDropPermissionsCompat

/**
 * Holds a handle from the current [HandleContainer] while enabled and
 * re-acquires it when the observed container changes.
 */
internal class HandleHoldingNode : UiElement.Node(), `ContentInfoCompat$BuilderCompat31Impl`, DragAndDropPermissionsCompat {

    /**
     * A null result means no container was found, and callers then hold no handle.
     */
    private fun resolveHandle(): HandleContainer? {
        var result: HandleContainer? = null
        ReadObservation.observeReads(this) {
            result = `ContentInfoCompat$BuilderCompat`.INotificationSideChannel(
                this,
                ContainerLocals.localContainer(),
            )
        }
        return result
    }

    private var handle: HandleContainer.Handle? = null
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        handle = if (enabled) {
            resolveHandle()?.acquire()
        } else {
            handle?.release()
            null
        }
        // The flag is stored after the handle changes, and cancel reads it to decide whether to
        // acquire again.
        this.enabled = enabled
    }

    /**
     * The enabled flag stays set, so a later cancel while enabled acquires a new handle.
     */
    override fun release() {
        handle?.release()
        handle = null
    }

    override fun cancel() {
        // The lookup runs even when the node is disabled. When the node is enabled, the old handle
        // is released before a new one is acquired. A null container leaves handle null.
        val oldHandle = resolveHandle()
        if (enabled) {
            handle?.release()
            handle = oldHandle?.acquire()
        }
    }
}
