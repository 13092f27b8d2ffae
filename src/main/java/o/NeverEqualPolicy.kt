/*
 * A mutation policy that treats no two values as equivalent, so every write counts as a change.
 * Merging uses the shared default.
 */
package o

internal object NeverEqualPolicy : MutationPolicy<Any?> {
    override fun merge(first: Any?, second: Any?, third: Any?): Any? =
        MutationPolicyDefaults.merge(
            this,
            first,
            second,
            third
        )

    override fun equivalent(previous: Any?, current: Any?): Boolean {
        return false
    }

    override fun toString(): String = "NeverEqualPolicy"
}
