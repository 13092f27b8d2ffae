package o

/**
 * Level of a toast: picks the icon (IconToastBinder) and the colours (ToastViewBinder) it is shown with.
 */
enum class ToastLevel {
    ERROR,
    INFO,
    REMOVED,
}
