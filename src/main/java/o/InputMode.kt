/*
 * Declares three input modes; Default is listed first, so its ordinal is zero.
 */
package o

public enum class InputMode {
    Default,
    UserInput,
    PreventUserInput,
}
