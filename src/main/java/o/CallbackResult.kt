/*
 * Models a callback's outcome as a closed set of variants: a data-free Idle singleton plus
 * data-class variants that each hold a Payload and expose it through Unwrappable.getPayload, some
 * also carrying a Credential. Because the hierarchy is sealed, a when over CallbackResult can be
 * exhaustive.
 */
package o

sealed class CallbackResult {
    /**
     * Idle carries no data, so equals checks only the type and hashCode returns a fixed constant,
     * keeping the two consistent.
     */
    object Idle : CallbackResult() {
        override fun toString(): String = "setIconSize"

        override fun hashCode(): Int = -1702772260

        override fun equals(other: Any?): Boolean = other is Idle
    }

    /**
     * Nesting Single and Both under their own sealed type lets callers match either with one
     * Wrapped branch.
     */
    sealed class Wrapped : CallbackResult(), Unwrappable {
        data class Single(private val data: Payload) : Wrapped() {
            override fun getPayload(): Payload = data

            override fun toString(): String = "setIconSize(BuiltInFictitiousFunctionClassFactory=$data)"
        }

        /**
         * Both, unlike Tagged and Chained, requires a non-null credential.
         */
        data class Both(
            private val data: Payload,
            val credential: Credential
        ) : Wrapped() {
            override fun getPayload(): Payload = data

            override fun toString(): String =
                "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$data, BuiltInFictitiousFunctionClassFactory=$credential)"
        }
    }

    /**
     * Since credential defaults to null, Tagged(p) equals Tagged(p, null).
     */
    data class Tagged(private val data: Payload, val credential: Credential? = null) : CallbackResult(), Unwrappable {
        override fun getPayload(): Payload = data

        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$data, accessgetALLcp=$credential)"
    }

    data class Direct(private val data: Payload) : CallbackResult(), Unwrappable {
        override fun getPayload(): Payload = data

        override fun toString(): String = "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$data)"
    }

    data class Indirect(private val data: Payload) : CallbackResult(), Unwrappable {
        override fun getPayload(): Payload = data

        override fun toString(): String = "accessgetALLcp(findIgnoreUnknownProperties=$data)"
    }

    data class Chained(private val data: Payload, val credential: Credential? = null) : CallbackResult(), Unwrappable {
        override fun getPayload(): Payload = data

        override fun toString(): String =
            "getCertificatePinner(setIconSize=$data, BuiltInFictitiousFunctionClassFactory=$credential)"
    }
}
