package o

/**
 * One body area's share of the activity, as a whole percentage.
 */
interface BodyFocusShare {
    fun percentage(): Int
}
