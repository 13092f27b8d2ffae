/*
 * Lists three input modes: a default, one that accepts user input and one that prevents it.
 */
package app

enum class UserInputMode {
    Default,
    UserInput,
    PreventUserInput,
}
