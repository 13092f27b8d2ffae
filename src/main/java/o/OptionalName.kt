package o

/**
 * Either a given name or none.
 */
internal sealed class OptionalName {
    /**
     * Holds the given name.
     *
     * @param text The name.
     */
    data class Named(val text: String) : OptionalName() {
        /**
         * Only Named overrides toString, and it puts the text into the string unchanged.
         */
        override fun toString(): String = "cancelAll(valueOf=$text)"
    }

    /**
     * Holds no name.
     */
    object Empty : OptionalName()
}
