package o

/**
 * An action registered with AttachScopeHolder.addAction; detach removes it, so later attaches no
 * longer run it, and tells whether it was still registered.
 */
interface ScopedHandle {
    fun detach(): Boolean
}
