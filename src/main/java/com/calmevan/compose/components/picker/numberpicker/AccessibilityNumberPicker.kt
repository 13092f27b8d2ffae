package com.calmevan.compose.components.picker.numberpicker

import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.NumberPicker
import shared.PickerNodeProvider
import shared.PickerResourceProvider

/**
 * A [android.widget.NumberPicker] subclass that uses a [PickerNodeProvider] as its
 * accessibility node provider and a [PickerResourceProvider] for announcement text.
 *
 * @property resourceProvider The resource provider.
 * @property nodeProviderSource The node provider source.
 */
class AccessibilityNumberPicker protected constructor() : NumberPicker(null) {
    /**
     * Both must be assigned before the first accessibility query, hover or text event, or reading
     * them throws.
     */
    private lateinit var resourceProvider: PickerResourceProvider
    private lateinit var nodeProviderSource: PickerNodeProvider

    /**
     * Whether a hover event is being dispatched.
     */
    private var SHOW_NUMBERS = false

    /**
     * While a hover event is dispatched, return the delegate provider; otherwise
     * the node provider source itself.
     */
    override fun getAccessibilityNodeProvider(): AccessibilityNodeProvider? =
        if (SHOW_NUMBERS) nodeProviderSource.delegate else nodeProviderSource

    /**
     * Marks the hover dispatch so that [getAccessibilityNodeProvider] returns the
     * delegate provider meanwhile.
     */
    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        // The flag is set before the super call so that provider lookups made during the hover
        // dispatch get the delegate.
        SHOW_NUMBERS = true
        val returnValue = super.dispatchHoverEvent(event)
        SHOW_NUMBERS = false
        return returnValue
    }

    override fun requestSendAccessibilityEvent(host: View, event: AccessibilityEvent?): Boolean {
        val preTextChange = event?.beforeText
        val tempText = event?.text?.firstOrNull()
        // Only a change from non-empty text to non-empty text counts; a change from or to empty
        // text is passed on unchanged.
        val important = event != null && tempText != null && tempText.isNotEmpty()
                && preTextChange != null && preTextChange.isNotEmpty()

        /**
         * A text change with both previous and new text is sent as an announcement
         * built from both.
         */
        return if (important && event != null && preTextChange != null && event.eventType == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) {
            // The announcement is built on a copy, so the original event is not modified.
            val copyEvent = AccessibilityEvent.obtain(event).apply {
                eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                text.clear()
                // The formatted message receives the previous text first and the new text second.
                text.add(context.getString(resourceProvider.messageResId(), preTextChange, tempText))
            }
            super.requestSendAccessibilityEvent(host, copyEvent)
        } else {
            super.requestSendAccessibilityEvent(host, event)
        }
    }
}
