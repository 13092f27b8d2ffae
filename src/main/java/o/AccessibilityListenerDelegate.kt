/*
 * Wraps AccessibilityDelegateCompat so callers can attach lambdas to a view's accessibility
 * callbacks. Node-info, initialize and populate hooks run the default handling, then each
 * registered lambda in order. Send and request-send first report the event type to type listeners,
 * and request-send lets filters veto the event. Mutators return this for chaining.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityListenerDelegate : AccessibilityDelegateCompat() {
    private val nodeInfoListeners: MutableList<(View, AccessibilityNodeInfoCompat) -> Unit> = ArrayList()
    private val eventListeners: MutableList<(View, AccessibilityEvent) -> Unit> = ArrayList()
    private val populateListeners: MutableList<(View, AccessibilityEvent) -> Unit> = ArrayList()
    /**
     * A LinkedHashSet keeps insertion order and stores a given lambda instance once, so
     * registering the same filter twice has no extra effect.
     */
    private val requestFilters: MutableSet<(ViewGroup?, View?, AccessibilityEvent?) -> Boolean> = LinkedHashSet()
    private val eventTypeListeners: MutableSet<(Int) -> Unit> = LinkedHashSet()

    // Event types for which initialization is skipped entirely
    private val ignoredEventTypes: MutableSet<Int> = LinkedHashSet()

    fun addNodeInfoListener(listener: (View, AccessibilityNodeInfoCompat) -> Unit): AccessibilityListenerDelegate {
        nodeInfoListeners.add(listener)
        return this
    }

    fun clearNodeInfoListeners(): AccessibilityListenerDelegate {
        nodeInfoListeners.clear()
        return this
    }

    fun clearEventListeners(): AccessibilityListenerDelegate {
        eventListeners.clear()
        return this
    }

    fun clearRequestFilters(): AccessibilityListenerDelegate {
        requestFilters.clear()
        return this
    }

    fun clearEventTypeListeners(): AccessibilityListenerDelegate {
        eventTypeListeners.clear()
        return this
    }

    fun clearPopulateListeners(): AccessibilityListenerDelegate {
        populateListeners.clear()
        return this
    }

    fun clearIgnoredEventTypes(): AccessibilityListenerDelegate {
        ignoredEventTypes.clear()
        return this
    }

    /**
     * Empties all six collections, after which every override behaves like the base delegate.
     */
    fun resetAll(): AccessibilityListenerDelegate {
        clearNodeInfoListeners()
        clearEventListeners()
        clearRequestFilters()
        clearEventTypeListeners()
        clearPopulateListeners()
        clearIgnoredEventTypes()
        return this
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Default population happens first, so listeners see, and can overwrite, the values the
        // base delegate sets.
        super.onInitializeAccessibilityNodeInfo(host, info)
        for (listener in nodeInfoListeners) {
            listener(host, info)
        }
    }

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        // For an ignored type the method returns before super, so neither the default
        // initialization nor any event listener touches the event.
        if (ignoredEventTypes.contains(event.eventType)) {
            return
        }
        super.onInitializeAccessibilityEvent(host, event)
        for (listener in eventListeners) {
            listener(host, event)
        }
    }

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)
        for (listener in populateListeners) {
            listener(host, event)
        }
    }

    // True when every registered filter accepts the event
    fun passesRequestFilters(host: ViewGroup?, child: View?, event: AccessibilityEvent?): Boolean =
        requestFilters.all { it(host, child, event) }

    override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
        // Type listeners fire for every request, including ones the filters later reject.
        for (listener in eventTypeListeners) {
            listener(event.eventType)
        }
        // With no filters, all() on the empty set yields true and the result is the base decision;
        // if any filter returns false, && skips super and false is returned, so the event is not
        // sent further up.
        return passesRequestFilters(host, child, event) && super.onRequestSendAccessibilityEvent(host, child, event)
    }

    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        for (listener in eventTypeListeners) {
            listener(eventType)
        }
        super.sendAccessibilityEvent(host, eventType)
    }
}
