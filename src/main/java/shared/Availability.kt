package shared

/**
 * How one plan's cell of a comparison row shows: as the available icon, as a dash (unavailable),
 * or as a text.
 */
sealed class Availability {
    object Available : Availability()

    object Unavailable : Availability()

    data class Custom(val text: String) : Availability()

    data class Other(val text: String) : Availability()
}
