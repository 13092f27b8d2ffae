package common

/**
 * What an activity-trends widget shows. Stored and passed to workers as the ordinal, so the order
 * is fixed: a widget with no stored state reads as the first entry, NEW.
 */
enum class WidgetState {
    NEW,
    LOADING,
    SUCCESS,
    ERROR,
    LOGOUT,
    BLANK,
}
