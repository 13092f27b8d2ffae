package o

/**
 * Writes `false` to the onboarding flag.
 */
internal class SettingsSaveSuspend : suspend (SettingsWriter) -> Unit {
    override suspend fun invoke(writer: SettingsWriter) {
        // Used by clearOnboardingShown, so the flag then reads as not shown.
        writer.set(SettingsRepository.HAS_SHOWN_ONBOARDING, false)
    }
}
