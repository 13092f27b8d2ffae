package common

/**
 * Whether start-up work may run on its own at process start. The setting is process-wide: every
 * instance reads and writes the same value.
 */
class AppStartupConfig {
    fun setEnabled(enabled: Boolean) {
        Companion.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled

    private companion object {
        @Volatile
        var enabled: Boolean = true
    }
}
