/*
 * Reads and writes the onboarding-shown flag through pagesProvider, and passes other calls
 * straight to the repository or preference store. hasShownOnboarding takes the flag from the first
 * page emitted by pagesProvider.pages, giving false when that flow emits nothing.
 * resetShownOnboarding and markShownOnboarding write false or true under the same key through
 * editPreferences.
 */
package o

import kotlinx.coroutines.flow.firstOrNull

public class OnboardingGate @Injectable constructor(
    private val store: PreferenceStore,
    private val repository: OnboardingRepository,
    private val pagesProvider: PagesProvider<OnboardingPage>,
) {

    public companion object {
        /**
         * Shared with OnboardingFlowCollector, so reads and writes use one key.
         */
        public val shownKey: OnboardingPage.DataKey<Boolean> = booleanKey("HAS_SHOWN_ONBOARDING")
    }

    // A missing value counts as not shown.
    public suspend fun hasShownOnboarding(): Boolean =
        ShownFlow(pagesProvider.pages).firstOrNull() ?: false

    public suspend fun resetShownOnboarding(): OnboardingPage =
        editPreferences(pagesProvider) {
            set(shownKey, false)
        }

    public suspend fun markShownOnboarding(): OnboardingPage =
        editPreferences(pagesProvider) {
            set(shownKey, true)
        }

    /**
     * Asks the repository, not the flag that hasShownOnboarding reads.
     */
    public suspend fun refreshRepository(): Boolean =
        repository.isShown()

    public suspend fun isRepositoryAvailable(): Boolean =
        repository.isAvailable()

    public suspend fun clearRepository() {
        repository.clearShown()
    }

    public fun hasPreferences(): Boolean =
        store.hasAnyPreference()

    public fun isStoreAvailable(): Boolean =
        store.isAvailable()

    public fun shownKeys(): ValueMapping<Set<String>, Set<String>> =
        repository.shownKeys()

    public fun clearStore() {
        store.clear()
    }
}
