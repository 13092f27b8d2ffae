/*
 * Names two error categories; the empty companion can host extension members.
 */
package o

enum class ErrorCategory {
    INTERNAL_ERRORS,
    USAGE;

    companion object
}
