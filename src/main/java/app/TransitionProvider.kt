/*
 * Two kinds of transition: a full configuration, or a singleton meaning none. The configuration
 * carries a spec, a list of steps, a label, an interpolator and repeat, reverse and animated
 * flags.
 */
package app

sealed interface TransitionProvider {

    data class TransitionConfig(
        val spec: Length,
        val steps: List<TransitionStep>,
        val label: String,
        val repeat: Boolean,
        val interpolator: TransitionInterpolator,
        val reverse: Boolean,
        val animated: Boolean
    ): TransitionProvider {
        // The labels in this output are fixed strings and do not follow the property names.
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(buildTransitiondefault=" + spec +
                ", setIconSize=" + steps +
                ", BuiltInFictitiousFunctionClassFactory=" + label +
                ", ProtoBufTypeBuilder=" + repeat +
                ", getPurchaseDetailsMap=" + interpolator +
                ", accessgetALLcp=" + reverse +
                ", findIgnoreUnknownProperties=" + animated + ")"
    }

    /**
     * Equality is type-based, so any NoTransition reference equals another, and the fixed hash
     * agrees with that.
     */
    object NoTransition : TransitionProvider {
        override fun toString(): String = "setIconSize"

        override fun hashCode(): Int = 1455071148

        override fun equals(other: Any?): Boolean = other is NoTransition
    }
}
