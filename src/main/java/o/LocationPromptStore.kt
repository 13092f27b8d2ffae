package o

/**
 * Remembers that the location prompt was shown (LocationPrivacyViewModel marks it when the
 * prompt is dismissed or saved).
 */
interface LocationPromptStore {
    fun markPromptShown()
}
