package status

/** The configured status timeout: seconds, or null when none is set. */
interface TimeoutSettings {
    fun timeoutSeconds(): Int?
}
