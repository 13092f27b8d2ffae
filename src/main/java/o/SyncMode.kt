/*
 * Inline Int wrapper for three sync modes, codes 0 to 2. The private constructor limits values to
 * the companion constants.
 */
package o

@JvmInline
value class SyncMode private constructor(
    val value: Int,
) {

    override fun toString() =
        when (this) {
            BLOCKING -> "Blocking"
            OPTIONAL -> "Optional"
            ASYNC -> "Async"
            else -> "Invalid(value=$value)"
        }

    companion object {
        val BLOCKING = SyncMode(0)
        val OPTIONAL = SyncMode(1)
        val ASYNC = SyncMode(2)
    }
}
