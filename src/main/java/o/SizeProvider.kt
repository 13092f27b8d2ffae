package o

/**
 * A null return is allowed, and callers must handle having no size.
 */
internal interface SizeProvider {
    fun size(): Int?
}
