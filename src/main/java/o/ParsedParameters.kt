package o

/**
 * A parsed size setting as LeftRightBalance gives it: nothing given, a value, or explicitly unset.
 */
sealed class ParsedParameters {
    object Empty : ParsedParameters()

    data class Value(val value: Int) : ParsedParameters()

    object Unset : ParsedParameters()
}
