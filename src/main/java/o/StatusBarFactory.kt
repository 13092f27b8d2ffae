/*
 * Creates settings: an empty frozen instance, or an unfrozen one filled with entries.
 */
package o

fun emptyStatusBars(): Settings {
    return MutableSettings(frozen = true)
}

fun statusBarsOf(vararg entries: Settings.Entry<*>): MutableSettings {
    val settings = MutableSettings(frozen = false)
    settings.putAll(*entries)
    return settings
}
