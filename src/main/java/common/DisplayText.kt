package common

/**
 * The text a movement group tag shows for a tag without its own string (CircuitsMovementGroupTag's
 * tagsText): the tag's raw value as the workout gives it.
 */
object DisplayText {
    fun fromRawValue(rawValue: String): String = rawValue
}
