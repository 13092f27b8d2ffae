package o

/**
 * Writes `true` to the onboarding flag.
 */
internal class SettingsResetSuspend : suspend (SettingsWriter) -> Unit {
    override suspend fun invoke(writer: SettingsWriter) {
        // Used by markOnboardingShown; a stored true means onboarding was shown.
        writer.set(SettingsRepository.HAS_SHOWN_ONBOARDING, true)
    }
}
