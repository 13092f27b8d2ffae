/*
 * Groups ten ScrollExtent references with value equality. equals compares all ten fields pairwise,
 * and hashCode folds the same ten with the multiply-by-31 scheme, so sets with equal extents act
 * as the same map key. Nine fields are exposed to Java as plain fields through @JvmField, while
 * fallback is read through a getter. The references cannot be reassigned, but whether a
 * ScrollExtent itself can change is up to that type.
 */
package o

class ScrollExtentSet(
    @JvmField val first: ScrollExtent,
    @JvmField val second: ScrollExtent,
    @JvmField val third: ScrollExtent,
    @JvmField val fourth: ScrollExtent,
    @JvmField val fifth: ScrollExtent,
    @JvmField val sixth: ScrollExtent,
    val fallback: ScrollExtent,
    @JvmField val eighth: ScrollExtent,
    @JvmField val ninth: ScrollExtent,
    @JvmField val tenth: ScrollExtent
) {

    override fun equals(obj: Any?): Boolean {
        if (this !== obj) {
            if (obj !is ScrollExtentSet) {
                return false
            }
            val indicatorScrollExtents = obj
            if (first != indicatorScrollExtents.first
                    || second != indicatorScrollExtents.second
                    || third != indicatorScrollExtents.third
                    || fourth != indicatorScrollExtents.fourth
                    || fifth != indicatorScrollExtents.fifth
                    || sixth != indicatorScrollExtents.sixth
                    || fallback != indicatorScrollExtents.fallback
                    || eighth != indicatorScrollExtents.eighth
                    || ninth != indicatorScrollExtents.ninth
                    || tenth != indicatorScrollExtents.tenth) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 before adding the next field's hash, so
        // field order changes the result; if every hash were 1, the first two give 32 and the
        // third gives 993. Overflow wraps around as Int arithmetic does.
        val hashCode = ((((((((first.hashCode() * 31 + second.hashCode())
                * 31 + third.hashCode())
                * 31 + fourth.hashCode())
                * 31 + fifth.hashCode())
                * 31 + sixth.hashCode())
                * 31 + fallback.hashCode())
                * 31 + eighth.hashCode())
                * 31 + ninth.hashCode()) * 31
        return hashCode + tenth.hashCode()
    }

    override fun toString(): String {
        return "removeMultiplexer(notify=" + first + ", INotificationSideChannel\$Stub=" + second + ", INotificationSideChannel=" + third + ", cancel=" + fourth + ", valueOf=" + fifth + ", cancelAll=" + sixth + ", values=" + fallback + ", INotificationSideChannel\$Default=" + eighth + ", asInterface=" + ninth + ", asBinder=" + tenth + ")"
    }
}
