/*
 * Three interaction priority levels, declared in order: default, user input, prevent user input.
 */
package o

enum class InteractionPriority {
    Default,
    UserInput,
    PreventUserInput
}
