/*
 * A Timber debug tree that drops log calls below a minimum priority supplied by a
 * LogLevelProvider. The verbose and debug overloads test their fixed priority before delegating to
 * DebugTree. isLoggable applies the same test to whatever priority Timber passes, so the threshold
 * is read afresh on each check.
 */
package app

import timber.log.Timber

public open class FilteredDebugTree(private val levelProvider: LogLevelProvider) : Timber.DebugTree() {
    public override fun v(message: String?, vararg args: Any?) {
        // The values 2 and 3 are android.util.Log.VERBOSE and DEBUG.
        if (!isLevelEnabled(2)) {
            return
        }
        super.v(message, *args)
    }

    public override fun v(t: Throwable?, message: String?, vararg args: Any?) {
        if (!isLevelEnabled(2)) {
            return
        }
        super.v(t, message, *args)
    }

    public override fun v(t: Throwable?) {
        if (!isLevelEnabled(2)) {
            return
        }
        super.v(t)
    }

    public override fun d(message: String?, vararg args: Any?) {
        if (!isLevelEnabled(3)) {
            return
        }
        super.d(message, *args)
    }

    public override fun d(t: Throwable?, message: String?, vararg args: Any?) {
        if (!isLevelEnabled(3)) {
            return
        }
        super.d(t, message, *args)
    }

    public override fun d(t: Throwable?) {
        if (!isLevelEnabled(3)) {
            return
        }
        super.d(t)
    }

    public override fun isLoggable(tag: String?, priority: Int): Boolean {
        return isLevelEnabled(priority)
    }

    // Priorities below the provider's minimum level are dropped
    public fun isLevelEnabled(level: Int): Boolean {
        // For example, with a minimum of 4, debug (3) returns false and error (6) returns true.
        return level >= this.levelProvider.minLevel()
    }
}
