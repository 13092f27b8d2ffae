/*
 * Pairs a ResultState with a callback taking StateValue; toString prints both fields.
 */
package o

data class ErrorStateHolder(
    val state: ResultState<StateValue, Throwable>,
    val callback: (StateValue) -> Unit
) {
    override fun toString(): String =
        "gotoNext(BuiltInFictitiousFunctionClassFactory=$state, accessgetALLcp=$callback)"
}
