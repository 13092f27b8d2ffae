package o

/**
 * Holds no state or behavior; instances differ only by identity.
 */
class InitMarker {
    companion object {
        /**
         * The seeding call of the string-hiding runtime that JSON adapters make when they are set
         * up. The key tables are not in the project, so nothing is decoded: it only lets callers run.
         */
        @JvmStatic
        fun mark(seed: Long) {
        }
    }
}
