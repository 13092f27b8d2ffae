/*
 * Models text as one of three variants that each wrap a single string.
 */
package app

sealed interface TextSource {
    data class StringHolder(val value: String) : TextSource {
        override fun toString(): String = "accessgetALLcp(setIconSize=$value)"
    }

    /**
     * Tagged is not itself a TextSource, so each of its classes lists TextSource explicitly and
     * can be matched either way.
     */
    sealed interface Tagged {
        data class TaggedString(val value: String) : Tagged, TextSource {
            override fun toString(): String = "findIgnoreUnknownProperties(accessgetALLcp=$value)"
        }

        data class TaggedBuilder(val value: String) : Tagged, TextSource {
            override fun toString(): String = "ProtoBufTypeBuilder(setIconSize=$value)"
        }
    }
}
