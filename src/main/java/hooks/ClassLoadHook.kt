package hooks

/**
 * The seeding call of the string-hiding runtime that data classes and JSON adapters make when
 * they are loaded. The key tables that a seed would select are not in the project, so nothing is
 * decoded: the call only lets its callers run.
 */
object ClassLoadHook {
    @JvmStatic
    fun onLoad(seed: Long) {
    }
}
