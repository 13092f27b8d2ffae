/*
 * Enumerates two error categories, INTERNAL_ERRORS and USAGE, plus an empty companion.
 */
package o

enum class ErrorType {
    INTERNAL_ERRORS,

    USAGE;
    companion object
}
