/*
 * Holds one pointer's current and previous state for an input event, with positions, offsets and
 * scroll delta packed into Long values that toString decodes through PackedOffset. Consumption is
 * a mutable ConsumptionFlags object: consume sets it and isConsumed reads it. Copies made with
 * copy or copyWithHistory share that object with the change they came from. History and base
 * position can be set only through the internal constructor, which copy uses.
 */
package o

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val pressure: Float,
    @JvmField val previousUptimeMillis: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
    consumed: Boolean,
    val type: Int = PointerTypes.Companion.defaultType(),
    val scrollDelta: Long = PackedOffset.Companion.origin()
) {
    /**
     * Stays at the origin unless the internal constructor supplies a value. Copy carries it over
     * by default.
     */
    var basePosition: Long = PackedOffset.Companion.origin()
        private set
    @JvmField
    var consumption = ConsumptionFlags(consumed, consumed)
    /**
     * Null unless the internal constructor sets it. Callers read it through historical().
     */
    private var historicalChanges: List<HistoricalSample>? = null

    /**
     * Delegates to the primary constructor, then sets the two fields the primary one leaves at
     * their defaults.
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
        consumed: Boolean,
        type: Int,
        historical: List<HistoricalSample>?,
        scrollDelta: Long,
        basePosition: Long
    ) : this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, consumed, type, scrollDelta) {
        this.historicalChanges = historical
        this.basePosition = basePosition
    }

    public fun historical(): List<HistoricalSample> {
        // A change built with the public constructor reports an empty list, never null.
        return this.historicalChanges ?: emptyList()
    }

    public fun isConsumed(): Boolean {
        // True as soon as either flag is set, so partial consumption counts as consumed.
        return this.consumption.primaryConsumed() || this.consumption.secondaryConsumed()
    }

    public fun consume() {
        // Because copies share this flags object, consuming any copy also marks the original and
        // every other copy consumed.
        this.consumption.setPrimaryConsumed(true)
        this.consumption.setSecondaryConsumed(true)
    }

    // Keeps pressure and base position, replaces the history
    public fun copyWithHistory(
        id: Long = this.id,
        uptimeMillis: Long = this.uptimeMillis,
        position: Long = this.position,
        pressed: Boolean = this.pressed,
        previousUptimeMillis: Long = this.previousUptimeMillis,
        previousPosition: Long = this.previousPosition,
        previousPressed: Boolean = this.previousPressed,
        type: Int = this.type,
        historical: List<HistoricalSample>,
        scrollDelta: Long = this.scrollDelta
    ): PointerInputChange {
        // Delegates to copy, so the result shares this change's consumption flags.
        return copy(
            id = id,
            uptimeMillis = uptimeMillis,
            position = position,
            pressed = pressed,
            pressure = this.pressure,
            previousUptimeMillis = previousUptimeMillis,
            previousPosition = previousPosition,
            previousPressed = previousPressed,
            type = type,
            historical = historical,
            scrollDelta = scrollDelta
        )
    }

    /**
     * Every parameter defaults to this change's value, so callers name only the fields that
     * differ.
     */
    public fun copy(
        id: Long = this.id,
        uptimeMillis: Long = this.uptimeMillis,
        position: Long = this.position,
        basePosition: Long = this.basePosition,
        pressed: Boolean = this.pressed,
        pressure: Float = this.pressure,
        previousUptimeMillis: Long = this.previousUptimeMillis,
        previousPosition: Long = this.previousPosition,
        previousPressed: Boolean = this.previousPressed,
        type: Int = this.type,
        historical: List<HistoricalSample> = this.historical(),
        scrollDelta: Long = this.scrollDelta
    ): PointerInputChange {
        // Passes false for consumed because the flags built here are replaced at once. The
        // internal constructor is the only way to pass basePosition and history.
        val change = PointerInputChange(
            id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition,
            previousPressed, false, type, historical, scrollDelta, basePosition
        )
        // The copy shares the consumption state of this change
        change.consumption = this.consumption
        return change
    }

    override fun toString(): String {
        // Ids, packed positions and pointer types are decoded into readable text only here. The
        // fields themselves stay in their packed form.
        val idStr = PointerIds.describe(this.id)
        val posStr = PackedOffset.describe(this.position)
        val prevPosStr = PackedOffset.describe(this.previousPosition)
        val scrollDeltaStr = PackedOffset.describe(this.scrollDelta)
        val typeStr = PointerTypes.describe(this.type)
        return "PointerInputChange(id=" + idStr + ", uptimeMillis=" + this.uptimeMillis + ", position=" + posStr + ", pressed=" + this.pressed + ", pressure=" + this.pressure + ", previousUptimeMillis=" + this.previousUptimeMillis + ", previousPosition=" + prevPosStr + ", previousPressed=" + this.previousPressed + ", isConsumed=" + isConsumed() + ", type=" + typeStr + ", historical=" + historical() + ",scrollDelta=" + scrollDeltaStr + ")"
    }
}
