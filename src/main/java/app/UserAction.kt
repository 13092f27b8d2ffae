package app

/** What the member did on the daily recommendations banner and the set-preferences prompt. */
enum class UserAction {
    DAILY_RECOMMENDATIONS_BANNER_CLICK,
    SET_PREFERENCES_BUTTON_CLICK,
    SET_PREFERENCES_CLOSE,
}
