/*
 * Facade over three collaborators. Onboarding-flag reads and writes go to the settings store,
 * while check state and the string-set converter are delegated to the ThreadCheckHandler. Report
 * queries go to the ReportFileLister. The repository keeps no state beyond these references.
 */
package o

import kotlinx.coroutines.flow.firstOrNull

class SettingsRepository @InjectedConstructor constructor(
    private val reportFiles: ReportFileLister,
    private val handler: ThreadCheckHandler,
    private val store: SettingsSource<Setting>
) {
    suspend fun hasShownOnboarding(): Boolean {
        val valueFlow = store.data
        // Only the first emitted value is read, and a flow that emits nothing or a null flag gives
        // false.
        val flag = FlagFlow(valueFlow).firstOrNull()
        return flag ?: false
    }

    suspend fun markOnboardingShown(): Setting {
        // SettingsResetSuspend writes true to the onboarding flag, and the edited Setting is
        // returned.
        return SettingsEditor.edit(store, SettingsResetSuspend())
    }

    suspend fun clearOnboardingShown(): Setting {
        // SettingsSaveSuspend writes false to the onboarding flag.
        return SettingsEditor.edit(this.store, SettingsSaveSuspend())
    }

    suspend fun isChecked(): Boolean {
        return this.handler.isChecked()
    }

    suspend fun isCheckPending(): Boolean {
        return this.handler.isCheckPending()
    }

    suspend fun runCheck() {
        this.handler.runCheck()
    }

    fun hasReports(): Boolean {
        return reportFiles.hasReports()
    }

    fun hasPendingReports(): Boolean {
        return reportFiles.hasPendingReports()
    }

    fun clearReports() {
        reportFiles.clearReports()
    }

    fun stringSetConverter(): Converter<Set<String>, Set<String>> {
        return handler.stringSetConverter()
    }

    companion object {
        /**
         * Key of the onboarding flag in the store.
         */
        val HAS_SHOWN_ONBOARDING: Setting.SettingKey<Boolean> = SettingKeys.booleanKey("HAS_SHOWN_ONBOARDING")
    }
}
