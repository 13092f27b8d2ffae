package o

/**
 * Returns [host] combined with an [AccessibilityDelegateAdapter] for [onSizeChanged]. While
 * [AccessibilityState.isEnabled] holds, the adapter also gets a listener that names the event
 * "onSizeChanged" and stores the callback under that key.
 */
public fun attach(
    host: AccessibilityHost,
    onSizeChanged: (ReceivedContent) -> Unit
): AccessibilityHost {
    // The listener is chosen once, when attach is called, so a later change of the enabled state
    // does not affect it.
    val sizeChangeListener: (SizeChangeEvent) -> Unit = if (AccessibilityState.isEnabled()) {
        { sizeChangeEvent: SizeChangeEvent ->
            sizeChangeEvent.setName("onSizeChanged")
            // The event name and the property key are the same string.
            sizeChangeEvent.properties().put("onSizeChanged", onSizeChanged)
        }
    } else {
        AccessibilityState.fallbackListener()
    }
    return host.combine(AccessibilityDelegateAdapter(onSizeChanged, sizeChangeListener))
}
