/*
 * Bundles a label, a keyed state and an annotation into a data class whose equality and hashing
 * follow those three values.
 */
package o

data class ContentCardsUnreadIndicator(
    val label: IndicatorLabel,
    val state: KeyedState<StateKey, out StateValue>,
    val annotation: IndicatorAnnotation
) {
    override fun toString(): String {
        return "isContentCardsUnreadVisualIndicatorEnabled(BuiltInFictitiousFunctionClassFactory=" + label +
            ", setIconSize=" + state + ", ProtoBufTypeBuilder=" + annotation + ")"
    }
}
