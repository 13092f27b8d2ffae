package o

/** One part of a cache key (see buildCacheKey): the text it puts into the key. */
interface KeyPart {
    fun value(): String
}
