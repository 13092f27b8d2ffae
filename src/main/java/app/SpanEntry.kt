/*
 * Immutable data class over kind, span, mode and flag, with generated equality and copy but a
 * hand-written toString listing all four.
 */
package app

data class SpanEntry internal constructor(
    val kind: EntryKind,
    val span: Span,
    val mode: EntryMode,
    val flag: Boolean
) {
    override fun toString(): String {
        return "ConstrainedExecutorServiceWorker(setIconSize=" + kind +
            ", BuiltInFictitiousFunctionClassFactory=" + span +
            ", findIgnoreUnknownProperties=" + mode +
            ", accessgetALLcp=" + flag + ")"
    }
}
