/*
 * Sealed set of text states, with two singleton cases that carry no text and two cases that wrap a
 * string, plus companion helpers that build membership comparison texts from string resources
 * through a StringResolver.
 */
package app

sealed class TextLiterals {
    object Absent : TextLiterals()
    class EncodedLiteral(private val value: String) : TextLiterals() {
        fun getValue(): String {
            return value
        }
    }

    class PlainLiteral(private val value: String) : TextLiterals() {
        fun getValue(): String {
            return value
        }
    }

    object Unset : TextLiterals()

    companion object {
        fun noLimitText(resolver: StringResolver): String {
            return resolver.getString(MembershipR.string.membership_common_comparison_item_no_limit)
        }

        /**
         * Looks up the limited-access resource with arg as its only format argument and casts the
         * dispatcher's result to String.
         */
        fun limitedAccessText(resolver: StringResolver, arg: String): String {
            val resId = MembershipR.string.membership_common_comparison_item_limited_access
            // Formatted lookup goes through the resolver's static dispatcher
            return StringResolver.dispatch(
                arrayOf<Any>(resolver, resId, arrayOf<Any>(arg)),
                1461423449,
                -1461423443,
                resId
            ) as String
        }
    }
}
