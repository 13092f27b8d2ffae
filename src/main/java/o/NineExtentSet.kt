/*
 * A holder for nine read-only Extent fields with hand-written equality, hashing and text output.
 * equals checks identity first, then type, then compares the nine fields in declaration order and
 * stops at the first mismatch. hashCode folds the same nine fields in the same order, so sets that
 * are equal field by field hash alike.
 */
package o

class NineExtentSet(
    @JvmField val first: Extent,
    @JvmField val second: Extent,
    @JvmField val third: Extent,
    @JvmField val fourth: Extent,
    @JvmField val fifth: Extent,
    @JvmField val sixth: Extent,
    @JvmField val seventh: Extent,
    @JvmField val eighth: Extent,
    @JvmField val ninth: Extent
) {

    /**
     * Any change to the field list must be made in equals, hashCode and toString together, or
     * equal sets may hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is NineExtentSet) {
                val step = oddState + 23
                evenState = step % 128
                val parity = step % 2
                return false
            }
            // Fields are compared with ==, which calls Extent.equals, so two sets match only as
            // far as Extent's own equality allows.
            if (first == other.first) {
                if (second != other.second) {
                    val step = evenState + 23
                    oddState = step % 128
                    return step % 2 == 0
                }
                val step: Int
                if (third == other.third) {
                    if (fourth != other.fourth) {
                        return false
                    }
                    if (fifth != other.fifth) {
                        return false
                    }
                    if (sixth != other.sixth) {
                        return false
                    }
                    if (seventh != other.seventh) {
                        return false
                    }
                    if (eighth != other.eighth) {
                        val mismatchStep = evenState + 109
                        oddState = mismatchStep % 128
                        if (mismatchStep % 2 == 0) {
                            val crash = 49 / 0
                            return false
                        }
                        return false
                    }
                    // True is reachable only here, after all eight earlier fields compared equal,
                    // or through the identity shortcut below.
                    if (ninth == other.ninth) {
                        return true
                    }
                    step = oddState + 117
                } else {
                    step = oddState + 107
                }
                evenState = step % 128
                val parity = step % 2
                return false
            }
            return false
        }
        // Same reference: the sets are equal without reading any field.
        val step = oddState + 47
        evenState = step % 128
        val parity = step % 2
        return true
    }

    override fun hashCode(): Int {
        val step = oddState + 5
        evenState = step % 128
        val parity = step % 2
        // This is a 31-multiplier fold in declaration order, wrapping on Int overflow. Example: if
        // first hashes to 1 and the other eight to 0, the result is 31^8 = 852891037441, which
        // wraps to -1807454463.
        val result = ((((((((first.hashCode() * 31 + second.hashCode()) * 31 + third.hashCode()) * 31 + fourth.hashCode()) * 31 + fifth.hashCode()) * 31 + sixth.hashCode()) * 31 + seventh.hashCode()) * 31 + eighth.hashCode()) * 31) + ninth.hashCode()
        val endStep = oddState + 13
        evenState = endStep % 128
        if (endStep % 2 == 0) {
            return result
        }
        val length = (null as Array<Any>?)!!.size
        return result
    }

    override fun toString(): String {
        // The printed labels differ from the property names, so anything that parses this text
        // must match the labels exactly as written.
        val text = "getExtraMapOnSuccess(xxvalueOf=" + first + ", asInterface=" + second + ", xLarge=" + third + ", values=" + fourth + ", cancel=" + fifth + ", INotificationSideChannel=" + sixth + ", cancelAll=" + seventh + ", asBinder=" + eighth + ", notify=" + ninth + ")"
        val step = oddState + 83
        evenState = step % 128
        val parity = step % 2
        return text
    }

    // Mixing counters; they never change a result.
    private companion object {
        private var oddState = 1
        private var evenState = 0
    }
}
