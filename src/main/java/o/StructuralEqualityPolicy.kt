package o

/**
 * A mutation policy which uses Object.equals when comparing snapshot values.
 */
private object StructuralEqualityPolicy : PlatformMutationPolicy<Any?> {
    /**
     * Kotlin == calls equals and counts two nulls as equivalent.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b

    override fun toString(): String = "StructuralEqualityPolicy"
}
