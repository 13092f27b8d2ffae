package com.calmevan.compose.components.legacy.picker.numberpicker

import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.NumberPicker
import core.StringDecryptor

class AccessibilityNumberPicker
protected constructor() : NumberPicker(null) {

    /** Tracks if the number picker is in a hover event. */
    var inHoverEvent: Boolean = false

    /** @return the result of [android.widget.NumberPicker.dispatchHoverEvent] */
    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        // The flag is true only while super dispatches, so calls made during hover can be told
        // apart. If super throws, it stays true.
        inHoverEvent = true
        val result = super.dispatchHoverEvent(event)
        inHoverEvent = false
        return result
    }

    /** Returns the platform node provider while a hover event is being dispatched; otherwise provides no node provider. */
    override fun getAccessibilityNodeProvider(): AccessibilityNodeProvider? {
        if (inHoverEvent) {
            return super.getAccessibilityNodeProvider()
        }
        return null
    }

    /**
     * Text change events that carry both new and previous text are rebuilt as announcements;
     * all other events are passed on unchanged.
     *
     * @return the result of [View.requestSendAccessibilityEvent]
     */
    override fun requestSendAccessibilityEvent(child: View, event: AccessibilityEvent?): Boolean {
        // The first text entry, or null when the event has no text.
        val incomingText: CharSequence? = event?.text?.getOrNull(0)

        // Events missing either the new or the previous text go through unchanged.
        return if (event == null ||
                incomingText.isNullOrEmpty() ||
                event.beforeText.isNullOrEmpty()
            ) {
                super.requestSendAccessibilityEvent(child, event)
            } else when (event.eventType) {
                AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED -> {
                    // obtain copies the event, so the original is not modified. Its text is
                    // cleared before the announcement is filled.
                    val result = AccessibilityEvent.obtain(event).apply {
                        eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                        text.clear()
                    }
                    val outgoingText: MutableList<CharSequence> = result.text
                    context
                    // No announcement text is available, so this path always fails.
                    throw NullPointerException()
                }
                else -> super.requestSendAccessibilityEvent(child, event)
            }
    }

    companion object {
        init {
            StringDecryptor.load(8441729844916348263L)
        }
    }
}
