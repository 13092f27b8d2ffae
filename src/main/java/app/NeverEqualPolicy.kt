package app

/**
 * A [EqualityPolicy] which never considers objects to be equal.
 */
internal object NeverEqualPolicy : EqualityPolicy<Any?> {
    override fun toString() = "NeverEqualPolicy"
    /**
     * Every comparison reports a change, even against the same reference.
     */
    override fun equivalent(a: Any?, b: Any?) = false
}
