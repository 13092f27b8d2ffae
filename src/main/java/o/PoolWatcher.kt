package o

import androidx.fragment.app.FragmentActivity

/**
 * Forwards every update from [params] to each listener in [entries].
 */
class PoolWatcher @Injectable constructor(
    private val params: UpdateSource,
    private val activity: FragmentActivity,
    internal val entries: Set<@JvmSuppressWildcards UpdateListener>
) {

    init {
        // Collection starts in the constructor, in the activity's scope; the cast throws unless
        // activity implements ScopeOwner.
        ScopeOwners.scopeOf(activity as ScopeOwner).launchTask {
            params.updates().collect(PoolEntryCollector(this@PoolWatcher))
        }
    }
}
