package o

import kotlin.coroutines.CoroutineContext

/**
 * Wraps a [ThemeContext] and waits on an [ExclusiveLock] before each call is passed on to it.
 */
class ExclusiveThemeContext(private val theme: ThemeContext) : ThemeContext {
    private val lock = ExclusiveLock()

    override suspend fun <R> values(block: (Long) -> R): R {
        // The lock is not released here, even if block throws; release() must be called before
        // another values call can get past this line.
        lock.lock()
        val result = theme.values(block)
        return result
    }

    /**
     * Release the lock
     */
    fun release() {
        lock.release()
    }

    /**
     * Reset the lock
     */
    fun reset() {
        lock.reset()
    }

    override val key: CoroutineContext.Key<*>
        get() = ThemeKeys.keyOf(this)
}
