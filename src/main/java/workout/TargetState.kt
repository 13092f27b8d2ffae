/*
 * Four-way closed state type that a when expression can match exhaustively.
 */
package workout

sealed class TargetState {
    object Default : TargetState()
    /**
     * Label stays empty unless the caller gives one.
     */
    data class Labeled(val count: Int, val label: String = "") : TargetState()
    object Fallback : TargetState()
    data class Wrapper(val inner: TargetContent) : TargetState()
}
