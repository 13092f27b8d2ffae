package app

/**
 * Told each time a watched boolean value changes.
 */
fun interface BooleanChangeListener {
    fun onValueChanged(value: Boolean)
}
