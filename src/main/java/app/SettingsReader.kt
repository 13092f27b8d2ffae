package app

/**
 * Reads one named device setting; null when it is not set.
 */
interface SettingsReader {
    fun getSetting(name: String): String?
}
