/*
 * Defines a closed set of immutable state variants. Each is a data class that carries a Long time
 * or id plus flags and display values, all with defaults, so a variant can be built from the Long
 * alone. Because the base class is sealed, a `when` over LoginViewState can be exhaustive without
 * an else branch, and adding a variant forces every such `when` to handle it. Data classes give
 * value equality and copy(), so changing one field means copying with that change rather than
 * mutating.
 */
package o

sealed class LoginViewState {
    /**
     * String fields default to the "--" placeholder, while the other variants use "-".
     */
    data class Labeled(
        val timestamp: Long,
        val flagA: Boolean = false,
        val flagB: Boolean = false,
        val label: String = "--",
        val unit: String = "--",
        val mode: AverageMode = AverageMode.WITH_AVERAGE,
        val tag: String = "--"
    ) : LoginViewState()

    data class Counted(
        val time: Long,
        val flag: Boolean = false,
        @JvmField val count: Int = 2,
        val enabled: Boolean = false,
        val error: TextPair = TextPair("-", "-")
    ) : LoginViewState()

    data class Timed(
        val time: Long,
        val flag: Boolean = false,
        val count: Int = 1,
        @JvmField val enabled: Boolean = false
    ) : LoginViewState()

    /**
     * Count defaults to a constant taken from AppResources.Strings rather than a literal number.
     */
    data class Sized(
        val time: Long,
        val flagA: Boolean = false,
        val flagB: Boolean = false,
        val count: Int = AppResources.Strings.inclass_metrics_location_prompt_tile_title
    ) : LoginViewState()

    data class Described(
        val time: Long,
        val count: Int = AppResources.Strings.inclass_metrics_pace_tile_title,
        val flagA: Boolean = false,
        @JvmField val flagB: Boolean = false,
        val event: TileEvent = TileEvent.Default
    ) : LoginViewState()

    data class Leveled(
        val id: Long,
        val active: Boolean = false,
        val level: Int = 1,
        val locked: Boolean = false
    ) : LoginViewState()

    data class Texted(
        val time: Long,
        val flag: Boolean = true,
        @JvmField val other: Boolean = false,
        val text: String = "-"
    ) : LoginViewState()

    /**
     * The callback takes part in equals through the function object's identity, so two instances
     * holding different lambdas compare unequal even when every other field matches.
     */
    data class Tracked(
        @JvmField val time: Long,
        val flag: Boolean = true,
        val name: String = "",
        val cache: CacheState = CacheState.Default,
        val callback: () -> Unit = {}
    ) : LoginViewState()

    /**
     * Count and ratio are the only nullable fields across these variants, and null means no value
     * was supplied.
     */
    data class Full(
        val elapsed: Long,
        val flagA: Boolean = false,
        val flagB: Boolean = false,
        @JvmField val flagC: Boolean = false,
        val mode: HeartRateMode = HeartRateMode.HEART_RATE_ONLY,
        val title: String = "-",
        val subtitle: String = "-",
        val count: Int? = null,
        val ratio: Double? = null
    ) : LoginViewState()

    data class Plain(
        val time: Long,
        val flagA: Boolean = true,
        @JvmField val flagB: Boolean = false,
        val first: String = "-",
        val second: String = ""
    ) : LoginViewState()

    /**
     * Notified has the same field shape as Plain but is a separate type, so instances of the two
     * never compare equal.
     */
    data class Notified(
        val time: Long,
        val flagA: Boolean = true,
        @JvmField val flagB: Boolean = false,
        val name: String = "-",
        val note: String = ""
    ) : LoginViewState()

    companion object {

    }
}
