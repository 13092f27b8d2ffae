package o

/**
 * The seeding and set-up calls of the string-hiding runtime that JSON adapters and companions
 * make when they are set up. The key tables that a seed would select are not in the project, so
 * nothing is decoded or recorded: the calls only let their callers run.
 */
object InitTracker {
    @JvmStatic
    fun track(seed: Long) {
    }

    @JvmStatic
    fun markCreated() {
    }

    @JvmStatic
    fun markInitialized() {
    }
}
