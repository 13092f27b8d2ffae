package app

/**
 * How many legal-contract buttons a fake agreement list holds.
 */
enum class ButtonCount {
    ONE_BUTTON,
    TWO_BUTTONS,
    THREE_BUTTONS
}
