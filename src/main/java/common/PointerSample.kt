/*
 * An immutable raw sample for one pointer, with value equality over all ten fields. The id, the
 * positions, the scroll delta and the type are compared, hashed and printed through PointerKey,
 * PackedOffset and PointerKind helpers rather than directly. equals and hashCode cover the same
 * fields in the same order, so equal samples always hash alike.
 */
package common

class PointerSample(
    val id: Long,
    val uptimeMillis: Long,
    val previousPosition: Long,
    val position: Long,
    val pressed: Boolean,
    val pressure: Float,
    val type: Int,
    val previousPressed: Boolean,
    val historical: List<HistoricalPoint>,
    val scrollDelta: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PointerSample) {
            return false
        }
        if (!PointerKey.equal(id, other.id)) {
            return false
        }
        if (uptimeMillis != other.uptimeMillis) {
            return false
        }
        if (!PackedOffset.equal(previousPosition, other.previousPosition)) {
            return false
        }
        if (!PackedOffset.equal(position, other.position)) {
            return false
        }
        if (pressed != other.pressed) {
            return false
        }
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (pressure.compareTo(other.pressure) != 0) {
            return false
        }
        if (!PointerKind.equal(type, other.type)) {
            return false
        }
        if (previousPressed != other.previousPressed) {
            return false
        }
        // List equality compares the historical points element by element, in order.
        if (historical != other.historical) {
            return false
        }
        if (!PackedOffset.equal(scrollDelta, other.scrollDelta)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field, wrapping on Int overflow.
        var result = PointerKey.hash(id)
        result = result * 31 + uptimeMillis.hashCode()
        result = result * 31 + PackedOffset.hash(previousPosition)
        result = result * 31 + PackedOffset.hash(position)
        result = result * 31 + (if (pressed) 1 else 0)
        // toBits keeps the hash consistent with compareTo: 0.0 and -0.0 have different bits, and
        // every NaN maps to the same bits.
        result = result * 31 + pressure.toBits()
        result = result * 31 + PointerKind.hash(type)
        result = result * 31 + (if (previousPressed) 1 else 0)
        result = result * 31 + historical.hashCode()
        result = result * 31 + PackedOffset.hash(scrollDelta)
        return result
    }

    /**
     * The labels are not the property names. Read the values by position: id, uptimeMillis,
     * previousPosition, position, pressed, pressure, type, previousPressed, historical,
     * scrollDelta.
     */
    override fun toString(): String =
        "createNotificationChannels(valueOf=${PointerKey.format(id)}, " +
            "INotificationSideChannel\$Stub=$uptimeMillis, " +
            "asInterface=${PackedOffset.format(previousPosition)}, " +
            "values=${PackedOffset.format(position)}, " +
            "cancelAll=$pressed, " +
            "INotificationSideChannel\$Default=$pressure, " +
            "notify=${PointerKind.format(type)}, " +
            "INotificationSideChannel=$previousPressed, " +
            "cancel=$historical, " +
            "asBinder=${PackedOffset.format(scrollDelta)})"
}
