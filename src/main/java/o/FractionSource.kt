/*
 * Holds a time fraction in one of two closed shapes: the fraction alone, or the fraction with an
 * index and payload.
 */
package o

internal sealed interface FractionSource {
    data class FractionOnly(val fraction: TimeFraction) : FractionSource {
        override fun toString(): String = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$fraction)"
    }

    /**
     * Only the text form is overridden, so equality, hashing and copy still cover all three
     * fields.
     */
    data class WithPayload(val fraction: TimeFraction, val index: Int, val payload: Payload) : FractionSource {
        override fun toString(): String =
            "accessgetALLcp(setIconSize=$fraction, ProtoBufTypeBuilder=$index, BuiltInFictitiousFunctionClassFactory=$payload)"
    }
}
