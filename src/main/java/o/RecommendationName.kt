/*
 * Represents a name as either a data class wrapping a stored string or one of two singletons whose
 * string forms and hash codes are fixed constants.
 */
package o

sealed interface RecommendationName {

    data class NamedValue(val stored: String) : RecommendationName {

        /**
         * The text is built from `stored` on each call, so instances with equal `stored` print the
         * same.
         */
        override fun toString() = "setIconSize(ProtoBufTypeBuilder=$stored)"
    }

    data object Placeholder : RecommendationName {

        override fun toString() = "accessgetALLcp"

        override fun hashCode() = 1822602721
    }

    data object Empty : RecommendationName {

        override fun toString() = "BuiltInFictitiousFunctionClassFactory"

        override fun hashCode() = -379915119
    }

    companion object {
        // Name taken from the shared name source when the companion is first used.
        val DEFAULT: NamedValue = NamedValue(NameSource.current().value())
    }
}
