package o

/**
 * Something that can be switched on or off, as BooleanSetterTrue switches it on.
 */
interface BooleanSetter {

    fun setEnabled(enabled: Boolean)
}
