package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WearOsOnboardingRepository @InjectedConstructor constructor(
  private val settingsStore: SettingsStore<Settings>,
  userSession: UserSession,
  scope: ApplicationScope,
) {

  init {
    // Collects user session updates for as long as the given scope lives.
    userSession.updates()
      .onEach(WearOsOnboardingUserLambda(this, null))
      .launchIn(scope as CoroutineScope)
  }

  suspend fun hasShownOnboarding(): Boolean {
    // Only the first emitted value is read. An empty flow or a null value counts as not shown, so
    // this returns false.
    return (
      WearOsOnboardingFlagFlow(
        settingsStore.data()
      ) as Flow<*>
    ).firstOrNull() as Boolean? ?: false
  }

  suspend fun updateOnboarding(): Settings {
    // Returns the Settings that SettingsEditor.edit yields after applying WearOsOnboardingEdit.
    return SettingsEditor.edit(settingsStore, WearOsOnboardingEdit(null))
  }

  companion object {
    // Settings flag telling whether the Wear OS onboarding has been shown.
    val hasShownOnboardingKey: Settings.Key<Boolean> =
      SettingsKeys.booleanKey("HAS_SHOWN_WEAR_OS_ONBOARDING")
  }
}
