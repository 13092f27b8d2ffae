package shared

import android.view.accessibility.AccessibilityNodeProvider

/**
 * The accessibility node provider of AccessibilityNumberPicker. While a hover event is dispatched
 * the picker hands out [delegate] instead of this provider.
 */
abstract class PickerNodeProvider : AccessibilityNodeProvider() {
    abstract val delegate: AccessibilityNodeProvider?
}
