package o

/**
 * Base entry whose string form is the description it was created with.
 */
abstract class NamedEntry<T>(
    private val description: String
) : TypedEntry<T>() {
    /**
     * Final, so subclasses cannot replace the description as their string form.
     */
    final override fun toString(): String {
        return description
    }
}
