/*
 * Distinguishes a focused field from unfocused ones, split by emptiness.
 */
package o

internal enum class FieldFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
