package shared

/**
 * Gives AccessibilityNumberPicker the string resource of its value-change announcement, a format
 * that takes the previous value first and the new value second.
 */
interface PickerResourceProvider {
    fun messageResId(): Int
}
