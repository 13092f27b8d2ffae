/*
 * Saves and reads the UsingClassQuotaModal boolean preference through the injected
 * PreferenceStore.
 */
package o

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class ClassQuotaModalState @InjectConstructor constructor(
    private val multiset: PreferenceStore,
    private val scope: ApplicationScope,
    private val provider: DispatcherProvider
) {
    fun launchCollection() {
        // Fire-and-forget: the save runs on the background dispatcher in the injected scope, so
        // the caller does not wait.
        scope.launch(provider.background()) { multiset.save(BooleanPreference.UsingClassQuotaModal as PreferenceKey) }
    }

    /**
     * Suspends until the store's flow emits, then returns only that first value.
     */
    suspend fun awaitFirst(): Boolean = multiset.observe(BooleanPreference.UsingClassQuotaModal as PreferenceKey).first()
}
