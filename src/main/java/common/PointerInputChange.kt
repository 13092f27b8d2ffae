/*
 * Describes one pointer's current and previous state within an event, with positions and scroll
 * delta held as packed Long values. Consumption lives in a ConsumedFlags object that is passed on
 * by reference to changes made through copy or copyKeepingConsumption. Consuming any one of those
 * changes therefore marks all of them as consumed. Historical points can be set only through the
 * internal constructor, and the public constructor leaves them empty.
 */
package common

public class PointerInputChange(
    public val id: Long,
    uptimeMillis: Long,
    position: Long,
    pressed: Boolean,
    pressure: Float,
    previousUptimeMillis: Long,
    previousPosition: Long,
    previousPressed: Boolean,
    isConsumed: Boolean,
    type: Int = PointerKind.Companion.defaultKind(),
    scrollDelta: Long = PackedOffset.Companion.zero(),
) {
    /**
     * Delegates to the primary constructor, then stores the history; this is the only path that
     * makes historyList non-null.
     */
    internal constructor(
        id: Long,
        uptimeMillis: Long,
        position: Long,
        pressed: Boolean,
        pressure: Float,
        previousUptimeMillis: Long,
        previousPosition: Long,
        previousPressed: Boolean,
        isConsumed: Boolean,
        type: Int,
        historical: List<HistoricalPoint>,
        scrollDelta: Long
    ) : this(
        id,
        uptimeMillis,
        position,
        pressed,
        pressure,
        previousUptimeMillis,
        previousPosition,
        previousPressed,
        isConsumed,
        type,
        scrollDelta
    ) {
        historyList = historical
    }

    public val uptimeMillis: Long = uptimeMillis

    public val position: Long = position

    public val pressed: Boolean = pressed

    public val previousPressed: Boolean = previousPressed

    public val pressure: Float = pressure

    public val previousUptimeMillis: Long = previousUptimeMillis

    public val previousPosition: Long = previousPosition

    public val type: Int = type

    public val scrollDelta: Long = scrollDelta

    /**
     * Both flags start from the same isConsumed argument, so a change is either fully consumed or
     * not at construction.
     */
    internal var consumption: ConsumedFlags = ConsumedFlags(isConsumed, isConsumed)

    /**
     * True when either flag is set, so a change with only the first flag set still counts as
     * consumed.
     */
    public val isConsumed: Boolean
        get() = consumption.first() || consumption.second()

    private var historyList: List<HistoricalPoint>? = null

    /**
     * Returns an empty list, never null, for changes built through the primary constructor.
     */
    public fun getHistorical(): List<HistoricalPoint> = historyList ?: emptyList()

    /**
     * Sets both flags, so every change that shares this consumption object reports isConsumed as
     * true afterwards.
     */
    public fun consume() {
        consumption.setFirst(true)
        consumption.setSecond(true)
    }

    /**
     * There is no pressure parameter, so the copy always keeps this change's pressure; historical
     * has no default and must always be passed.
     */
    public fun copy(
        id: Long = this.id,
        uptimeMillis: Long = this.uptimeMillis,
        position: Long = this.position,
        pressed: Boolean = this.pressed,
        previousUptimeMillis: Long = this.previousUptimeMillis,
        previousPosition: Long = this.previousPosition,
        previousPressed: Boolean = this.previousPressed,
        type: Int = this.type,
        historical: List<HistoricalPoint>,
        scrollDelta: Long = this.scrollDelta,
    ): PointerInputChange =
        copyKeepingConsumption(
            id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition,
            previousPressed, type, historical, scrollDelta,
        )

    // The copy shares this change's consumption state.
    internal fun copyKeepingConsumption(
        id: Long,
        uptimeMillis: Long,
        position: Long,
        pressed: Boolean,
        pressure: Float,
        previousUptimeMillis: Long,
        previousPosition: Long,
        previousPressed: Boolean,
        type: Int,
        historical: List<HistoricalPoint>,
        scrollDelta: Long,
    ) = PointerInputChange(
        id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition,
        previousPressed, false, type, historical, scrollDelta,
    ).also {
        // The false passed as isConsumed above only builds flags that are thrown away here, so the
        // copy reports whatever this change currently reports.
        it.consumption = this.consumption
    }

    /**
     * The id, the three packed offsets and the type are passed through their format helpers rather
     * than printed as raw Long or Int values.
     */
    override fun toString(): String = "PointerInputChange(id=${PointerKey.format(id)}, " +
        "uptimeMillis=$uptimeMillis, " +
        "position=${PackedOffset.format(position)}, " +
        "pressed=$pressed, " +
        "pressure=$pressure, " +
        "previousUptimeMillis=$previousUptimeMillis, " +
        "previousPosition=${PackedOffset.format(previousPosition)}, " +
        "previousPressed=$previousPressed, " +
        "isConsumed=$isConsumed, " +
        "type=${PointerKind.format(type)}, " +
        "historical=${getHistorical()}," +
        "scrollDelta=${PackedOffset.format(scrollDelta)})"
}
