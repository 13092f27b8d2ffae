package app

/**
 * This enum represents what mode the app will allow for input.
 */
enum class InputMode {
    Default,
    UserInput,
    PreventUserInput,
}
