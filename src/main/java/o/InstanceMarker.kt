package o

/**
 * The type of the single shared instances (SingletonInstance, SourceFilesBuilder), and the seeding
 * call of the string-hiding runtime that data classes make when they are set up. The key tables
 * that a seed would select are not in the project, so nothing is decoded: mark only lets its
 * callers run.
 */
interface InstanceMarker {
    companion object {
        @JvmStatic
        fun mark(seed: Long) {
        }
    }
}
