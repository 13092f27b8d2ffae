package app

/**
 * JvmField exposes cache as a plain field to Java callers.
 */
open class CacheController(
    @JvmField val cache: Cache
) {
    // No-op by default; subclasses may override.
    open fun setEnabled(enabled: Boolean) {}

    companion object {
        // Shared across all instances; -1 until set.
        var transitionId: Long = -1L
    }
}
