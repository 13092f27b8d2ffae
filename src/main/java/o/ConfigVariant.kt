/*
 * Defines a closed set of immutable data variants, each keyed by a required Long (id, timeout or
 * timestamp) and carrying display fields whose defaults are placeholder values. Because the class
 * is sealed, a when over ConfigVariant can list every subclass and skip the else branch.
 */
package o

sealed class ConfigVariant {
    companion object {
    }

    /**
     * String fields here default to "--", while the other variants use "-" or "", so any
     * placeholder check must match the variant.
     */
    data class Described(
        val id: Long,
        val isSet: Boolean = false,
        val isOn: Boolean = false,
        val label: String = "--",
        val title: String = "--",
        val visitor: DisplayMode = DisplayMode.WITH_AVERAGE,
        val subtitle: String = "--"): ConfigVariant()
    data class Identified(val id: Long, val flag: Boolean = true, @JvmField val visible: Boolean = false, val name: String = "-", val text: String = ""): ConfigVariant()
    /**
     * Keyed has the same fields as Identified, but the generated equals also checks the class, so
     * instances of the two never compare equal.
     */
    data class Keyed(val id: Long, val flag: Boolean = true, @JvmField val visible: Boolean = false, val name: String = "-", val text: String = ""): ConfigVariant()
    data class Versioned(
        val id: Long, val enabled: Boolean = false, val active: Boolean = false, @JvmField val visible: Boolean = false, val configuration: MeasurementMode = MeasurementMode.HEART_RATE_ONLY,
        val name: String = "-", val label: String = "-", val code: Int? = null, val score: Double? = null
    ): ConfigVariant()
    /**
     * size defaults to an Android string resource id rather than a count.
     */
    data class Merged(val id: Long, val enabled: Boolean = false, val active: Boolean = false, val size: Int = R.string.inclass_metrics_location_prompt_tile_title): ConfigVariant()
    /**
     * action takes part in the generated equals and hashCode, so the lambda instance affects
     * comparisons.
     */
    data class Transition(
        @JvmField val timeout: Long, val enabled: Boolean = true, val name: String = "", val value: ValueState = ValueState.Default,
        val action: () -> Unit = {}
    ): ConfigVariant()
    data class Flagged(
        val id: Long, val size: Int = R.string.inclass_metrics_pace_tile_title, val enabled: Boolean = false,
        @JvmField val visible: Boolean = false, val privacy: TileState = TileState.Default
    ): ConfigVariant()

    /**
     * Timed has no id and no defaults for timestamp or count, so both must always be supplied.
     */
    data class Timed(val timestamp: Long, val count: Int, val enabled: Boolean = false, val level: Int = 1, val flag: Boolean = false): ConfigVariant()
    data class Pinned(val id: Long, val level: Int, val enabled: Boolean = false, @JvmField val visible: Boolean = false, val name: String = "-") : ConfigVariant()
    data class Ranged(val id: Long, val enabled: Boolean = false, @JvmField val count: Int = 2, val visible: Boolean = false, val unit: Place = Place.Point("-",
        0.0, 0.0)
    ): ConfigVariant()
}
