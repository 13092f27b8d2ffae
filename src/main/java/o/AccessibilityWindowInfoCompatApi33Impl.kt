package o

/**
 * Lists three values, Cursor, SelectionStart and SelectionEnd, which carry no data or behaviour of
 * their own.
 */
enum class AccessibilityWindowInfoCompatApi33Impl {
    Cursor, SelectionStart, SelectionEnd
}
