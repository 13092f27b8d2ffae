package app

/**
 * Mutable counter that is compared by its value.
 */
data class DepthCounter(var value: Int = 0) {
    /**
     * Equality and hash follow value, so mutating it breaks hashed lookups.
     */
    fun add(amount: Int) {
        value += amount
    }
}
