/*
 * Models a text payload as one of three cases: no text, one string, or six strings, the last two
 * of which may be null.
 */
package core

sealed class TextPayload {
    object Empty : TextPayload()

    data class Single(val text: String) : TextPayload() {
        /**
         * Prints the single string under a fixed label.
         */
        override fun toString(): String = "ProtoBufTypeBuilder(setIconSize=$text)"
    }

    data class Detailed(
        val first: String,
        val second: String,
        val third: String,
        @JvmField val fourth: String,
        @JvmField val fifth: String?,
        val sixth: String?
    ) : TextPayload() {
        /**
         * Each of the six fields is printed under its own fixed label, and null values print as
         * null.
         */
        override fun toString(): String =
            "accessgetALLcp(getCertificatePinner=$first, ProtoBufTypeBuilder=$second, setIconSize=$third, " +
                "findIgnoreUnknownProperties=$fourth, accessgetALLcp=$fifth, BuiltInFictitiousFunctionClassFactory=$sixth)"
    }
}
