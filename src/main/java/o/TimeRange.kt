/*
 * Value holder that pairs a timeline reference with start and end values, and builds equality,
 * hashing and its debug string from those three fields.
 */
package o

class TimeRange(val timelineRef: Timeline, val start: createAnimationBackend, val end: createAnimationBackend) {

    override fun toString(): String =  StringBuilder().apply {
        val objectRef = this@TimeRange.timelineRef
        val throwBehavior = this@TimeRange.start.toString()
        val buildStringHelper = this@TimeRange.end.toString()
        // Output takes the form
        // replaceRangeWithSameLowerBound(BuiltInFictitiousFunctionClassFactory=<timeline>,
        // setIconSize=<start>, accessgetALLcp=<end>).
        append("replaceRangeWithSameLowerBound(")
        append("BuiltInFictitiousFunctionClassFactory=")
        append(objectRef)
        append(", setIconSize=")
        append(throwBehavior)
        append(", accessgetALLcp=")
        append(buildStringHelper)
        append(")")
    }.toString()

    override fun hashCode(): Int {
        // The 31-multiplier fold covers the same three fields that equals compares, so equal
        // ranges hash equally.
        var result = timelineRef.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeRange) return false

        val `null` = other
        // Each field is compared with ==, which calls its type's equals, and the first mismatch
        // returns false.
        if (timelineRef == `null`.timelineRef) {}
        else return false
        if (start == `null`.start) {}
        else return false
        if (end == `null`.end) {}
        else return false

        return true
    }
}
