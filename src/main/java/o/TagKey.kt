package o

/**
 * A typed key for a tag value (see [Margin.putTag]): keys with the same name are equal, and T is
 * the type of the value stored under it.
 */
data class TagKey<T>(val name: String) {
    companion object {
        @JvmStatic
        fun <T> of(name: String): TagKey<T> = TagKey(name)
    }
}
