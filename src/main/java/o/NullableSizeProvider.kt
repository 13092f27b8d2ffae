package o

/**
 * A null return is allowed, and callers must handle having no size.
 */
internal interface NullableSizeProvider {
    fun size(): Int?
}
