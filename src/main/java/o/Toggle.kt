package o

/**
 * A feature toggle of type T: its name (the id the registry sorts by and the remote values are
 * cached under), the key its local override is stored under, and its default value.
 */
abstract class Toggle<out T>(
    private val name: String,
    private val key: String,
    private val defaultValue: T,
) {
    fun name(): String = name

    fun key(): String = key

    fun defaultValue(): T = defaultValue

    /** Whether the watch app reads this toggle too (FeatureToggles sends those to it). */
    open fun isWearOs(): Boolean = false

    /** The id AppToggles keeps its list ordered by: the toggle's name. */
    val toggle_id: String
        get() = name
}
