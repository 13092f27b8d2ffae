/*
 * Saves and restores handle state bundles through a saved-state registry. restoreIfNeeded merges
 * any bundle still held with the one the registry gives under a fixed key. consumeBundle hands out
 * per-key entries and removes them. saveState writes the leftover restored entries plus each
 * provider's current non-empty bundle.
 */
package o

import android.os.Bundle

class SavedStateHandlesHolder(
    private val registry: SavedStateRegistry,
    owner: StoreOwner
) : SavedStateProvider {

    private var isRestored = false
    private var restoredState: Bundle? = null

    private fun getHandles(): SavedStateHandlesVM {
        return handles.value
    }

    private val handles = lazy { SavedStateHandlesFactory.create(owner) }

    override fun saveState(): Bundle {
        val outState = Bundle()
        restoredState?.let {
            outState.putAll(it)
        }
        getHandles().getProviders().forEach { (key, model) ->
            val savedState = model.savedStateProvider().saveState()
            // Providers returning Bundle.EMPTY are skipped, so a restored entry copied earlier for
            // that key stays in the output.
            if (savedState != Bundle.EMPTY) {
                outState.putBundle(key, savedState)
            }
        }
        // Clearing the flag lets the next restoreIfNeeded call fetch from the registry again.
        isRestored = false
        return outState
    }

    fun restoreIfNeeded() {
        if (isRestored) {
            return
        }
        val restoredState = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")
        val mergedState = Bundle()
        this.restoredState?.let {
            mergedState.putAll(it)
        }
        restoredState?.let {
            mergedState.putAll(it)
        }
        this.restoredState = mergedState
        isRestored = true
        getHandles()
    }

    fun consumeBundle(key: String): Bundle? {
        restoreIfNeeded()
        val bundle = restoredState?.getBundle(key)
        restoredState?.remove(key)
        if (restoredState?.isEmpty == true) {
            restoredState = null
        }
        return bundle
    }
}
