package app

/**
 * The log message's level.
 */
enum class LogLevel {
    DEBUG,

    INFO,

    ERROR,

    /**
     * Declared after ERROR, so its ordinal is the highest.
     */
    NONE
}
