package o

/**
 * Lifetime of a provided value.
 */
enum class Lifetime {
    /**
     * Constant order fixes each ordinal, so reordering changes any ordinal-based value.
     */
    Singleton,

    Factory,

    Scoped
}
