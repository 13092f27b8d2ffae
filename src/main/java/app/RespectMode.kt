/*
 * Three settings, declared in the order IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL.
 */
package app

enum class RespectMode {
    IGNORE,

    RESPECT_PERFORMANCE,

    RESPECT_ALL
}
