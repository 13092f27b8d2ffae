/*
 * Forwards a host view's accessibility callbacks to registered lambdas while keeping the base
 * delegate's default behaviour. Node info, event initialization and event population each run the
 * base method first, then every listener in insertion order. When a child asks to send an event,
 * the send listeners get its type, then the request filters run, and the base method is reached
 * only if every filter agrees. The clear methods return this delegate so calls can be chained.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * An accessibility delegate that passes node info, events and send requests
 * on to registered callbacks.
 */
class POJONode: AccessibilityDelegateCompat() {

    private val initializeNodeListeners = mutableListOf<(View, AccessibilityNodeInfoCompat) -> Unit>()
    private val eventListeners = mutableListOf<(View, AccessibilityEvent) -> Unit>()
    private val populateListeners = mutableListOf<(View, AccessibilityEvent) -> Unit>()

    /**
     * This is a set, so adding the same lambda instance twice keeps one copy, and a single false
     * from any filter rejects the request.
     */
    private val requestSendFilters = mutableSetOf<(ViewGroup, View, AccessibilityEvent) -> Boolean>()

    private val sendListeners = mutableSetOf<(Int) -> Unit>()

    private val blockedEventTypes = mutableSetOf<Int>()

    fun addInitializeNodeListener(listener: (View, AccessibilityNodeInfoCompat) -> Unit) =
        apply { initializeNodeListeners.add(listener) }

    fun clearInitializeNodeListeners() =
        apply { initializeNodeListeners.clear() }

    fun clearEventListeners() =
        apply { eventListeners.clear() }

    fun clearBlockedEventTypes() =
        apply { blockedEventTypes.clear() }

    fun clearPopulateListeners() =
        apply { populateListeners.clear() }

    fun clearRequestSendFilters() =
        apply { requestSendFilters.clear() }

    fun clearSendListeners() =
        apply { sendListeners.clear() }

    fun clearAll() = apply {
        clearInitializeNodeListeners()
        clearEventListeners()
        clearRequestSendFilters()
        clearSendListeners()
        clearPopulateListeners()
        clearBlockedEventTypes()
    }

    override fun onInitializeAccessibilityNodeInfo(
        host: View, info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        initializeNodeListeners.forEach { it.invoke(host, info) }
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        // A blocked type returns before the base delegate runs, so neither default initialization
        // nor any event listener touches the event.
        if(blockedEventTypes.contains(event.eventType)) return
        super.onInitializeAccessibilityEvent(host, event)
        eventListeners.forEach { it.invoke(host, event) }
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)
        populateListeners.forEach { it.invoke(host, event) }
    }

    fun shouldSendEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent,
    ): Boolean {
        // With no filters, all returns true and the request reaches the base behaviour; evaluation
        // stops at the first filter returning false.
        return requestSendFilters.all { it.invoke(host, child, event) }
    }

    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup,
        child: View,
        event: AccessibilityEvent
    ): Boolean {
        // Send listeners are told the type before filtering, so they hear about requests that then
        // return false.
        sendListeners.forEach { it.invoke(event.eventType) }
        return if (shouldSendEvent(host, child, event)) {
            super.onRequestSendAccessibilityEvent(host, child, event)
        } else {
            false
        }
    }

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        // Listeners run before the base send, so they see the type even if the base call throws.
        sendListeners.forEach { it.invoke(eventType) }
        super.sendAccessibilityEvent(host, eventType)
    }
}
