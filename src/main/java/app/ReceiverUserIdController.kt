/*
 * Modifier node that remembers its last layout position and, while enabled and active, pushes it
 * to a callback read from a modifier local.
 */
package app

/**
 * While enabled, reports the latest attached [LayoutPosition] to the callback read from
 * [CallbackLocals.callbackKey], and null when the node gets disabled or the position is detached.
 */
class ReceiverUserIdController : ElementModifier.Node(), LocalValueReader,
    PlacementObserver {

    private var enabled = false
    private var builder: LayoutPosition? = null

    /**
     * Returns null while the node is inactive, so the local is never read then and every caller
     * skips its callback.
     */
    private fun resolveCallback(): ((LayoutPosition?) -> Unit)? {
        return if (isActive()) {
            readLocal(
                CallbackLocals.callbackKey()
            ) as ((LayoutPosition?) -> Unit)?
        } else null
    }

    /**
     * Repeated values are ignored. Disabling first sends null, and enabling replays the stored
     * position if it is attached. enabled changes only after the call, which is why invokeIfPinned
     * does not check it.
     */
    fun setEnabled(value: Boolean) {
        if (value == enabled) return
        if (!value) {
            val header = resolveCallback()
            header?.invoke(null)
        } else {
            invokeIfPinned()
        }
        enabled = value
    }

    /**
     * The position is stored even while disabled, so a later setEnabled(true) can replay it.
     */
    override fun onPositioned(controller: LayoutPosition) {
        builder = controller
        if (!enabled) return
        if (controller.isAttached()) {
            invokeIfPinned()
        } else {
            val header = resolveCallback()
            header?.invoke(null)
        }
    }

    private fun invokeIfPinned() {
        if (builder == null) return
        if (builder!!.isAttached()) {
            val header = resolveCallback()
            header?.invoke(builder)
        }
    }

    override fun providedValues(): LocalValueMap =
        ModifierLocalLookup.providedValues(this)

    override fun readLocal(
        key: LocalKey,
    ): Any? {
        return ModifierLocalLookup.readLocal(this, key)
    }
}
