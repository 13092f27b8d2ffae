package shared

/** Whether frame (jank) stats are collected at all; read again on every lifecycle callback. */
interface JankStatsConfig {
    fun isEnabled(): Boolean
}
