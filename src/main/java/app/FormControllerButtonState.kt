package app

/**
 * Picks the button to show.
 *
 * @param enabled Whether the button is enabled
 * @param isLast Whether the "done" button is shown instead of "next"
 * @return [FormController.ButtonState] for the two flags
 */
internal suspend fun buttonState(
    enabled: Boolean,
    isLast: Boolean
): FormController.ButtonState {
    // The enabled flag picks the enabled or disabled pair; isLast then picks done over next within
    // it.
    return if (enabled) {
        if (isLast) FormController.ButtonState.DONE_BUTTON_ENABLED else FormController.ButtonState.NEXT_BUTTON_ENABLED
    } else {
        if (isLast) FormController.ButtonState.DONE_BUTTON_DISABLED else FormController.ButtonState.NEXT_BUTTON_DISABLED
    }
}
