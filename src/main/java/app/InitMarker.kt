package app

/**
 * The seeding call of the string-hiding runtime that fragments and view models make when they
 * are set up. The key tables that a seed would select are not in the project, so nothing is
 * decoded: the call only lets its callers run.
 */
object InitMarker {
    @JvmStatic
    fun mark(seed: Long) {
    }
}
