/*
 * Adds a total duration and an overrun to the inherited frame timing fields, with mutable storage,
 * an in-place update and value-based equality over all of them.
 */
package o

class ExtendedFrameStats(
    frameStartNanos: Long,
    frameDurationUiNanos: Long,
    frameDurationCpuNanos: Long,
    frameDurationTotalNanos: Long,
    frameOverrunNanos: Long,
    isJank: Boolean,
    states: List<StateEntry>,
) : FrameStats(
    frameStartNanos = frameStartNanos,
    frameDurationUiNanos = frameDurationUiNanos,
    frameDurationCpuNanos = frameDurationCpuNanos,
    isJank = isJank,
    states = states,
) {

    var frameDurationTotalNanos: Long = frameDurationTotalNanos
    var frameOverrunNanos: Long = frameOverrunNanos

    /**
     * Takes the same values as the constructor except states, so the states list that was passed
     * in at construction is left unchanged.
     */
    fun update(
        frameStartNanos: Long,
        frameDurationUiNanos: Long,
        frameDurationCpuNanos: Long,
        frameDurationTotalNanos: Long,
        frameOverrunNanos: Long,
        isJank: Boolean
    ) {
        // The four inherited fields are set through FrameStats' own update, and only the two
        // fields declared here are assigned directly.
        update(frameStartNanos, frameDurationUiNanos, frameDurationCpuNanos, isJank)
        this.frameDurationTotalNanos = frameDurationTotalNanos
        this.frameOverrunNanos = frameOverrunNanos
    }

    /**
     * Equal only to another ExtendedFrameStats whose inherited fields match through
     * FrameStats.equals and whose two extra durations also match.
     */
    override fun equals(other: Any?): Boolean {
        return other is ExtendedFrameStats &&
                super.equals(other) &&
                frameDurationTotalNanos == other.frameDurationTotalNanos &&
                frameOverrunNanos == other.frameOverrunNanos
    }

    /**
     * Combines as super*31 + total*31 + overrun, so the hash covers the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = super.hashCode() * 31
        result += frameDurationTotalNanos.hashCode() * 31
        result += frameOverrunNanos.hashCode()
        return result
    }

    override fun toString() =
        "FrameData(" +
                "frameStartNanos=$frameStartNanos, " +
                "frameDurationUiNanos=$frameDurationUiNanos, " +
                "frameDurationCpuNanos=$frameDurationCpuNanos, " +
                "frameDurationTotalNanos=$frameDurationTotalNanos, " +
                "frameOverrunNanos=$frameOverrunNanos, " +
                "isJank=$isJank, " +
                "states=$states" +
        ")"
}
