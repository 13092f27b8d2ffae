/*
 * Sealed result type with two outcomes: Failure, which carries a Throwable, and the singleton
 * Marker.
 */
package app

sealed class OperationResult : ResultState {

    data class Failure(val exception: Throwable) : OperationResult() {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$exception)"
    }

    object Marker : OperationResult()
}
