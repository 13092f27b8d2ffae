/*
 * Pairs a target lookup with a policy and a window, and binds them to a source as a windowed
 * lookup.
 */
package o

internal class LookupResolver<T : Any>(
    val lookup: TargetLookupSpec<T>,
    val policy: LookupPolicy,
    val window: LookupWindow,
) : LookupSpec<T> {
    override fun <V : LookupValue> bind(source : LookupSource<T,V>) : BoundLookup<V> {
        return WindowedBoundLookup(
            lookup.bindTarget(source),
            policy,
            window
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is LookupResolver<*>) {
            // The policy must be the same instance, while the lookup and the window only need to
            // be equal.
            if (other.lookup == lookup && other.policy === policy && other.window == window) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val hash = lookup.hashCode()
        // Mixes in fields with factor 31, e.g. hashes 1, 2, 3 give (31+2)*31+3 = 1026.
        return (hash * 31 + policy.hashCode()) * 31 + window.hashCode()
    }
}
