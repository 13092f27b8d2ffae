package o

/** One variant of an experiment, by name, with the value it has when nothing else sets it. */
class ToggleVariant(private val name: String, private val defaultValue: Boolean) {
    fun name(): String = name

    fun defaultValue(): Boolean = defaultValue
}
