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
    NONE;

    /** The level as remote logs name it (RemoteLogger's "logger_level"). */
    fun label(): String = name
}
