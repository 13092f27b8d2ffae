/*
 * Extends the base frame timing record with the frame's total duration and overrun, both kept as
 * mutable fields so that update can refill an existing instance in place. update sends the shared
 * timing values to the superclass through setTimings and then overwrites the two extra fields.
 * equals, hashCode and toString each start from the superclass's fields and add these two.
 */
package app

/**
 * Frame timing information that also holds the total duration and the overrun of the frame.
 *
 * @property frameDurationTotalNanos Total duration of the frame, in nanoseconds.
 * @property frameOverrunNanos Overrun of the frame, in nanoseconds.
 */
class DetailedFrameData(
    frameStartNanos: Long,
    frameDurationUiNanos: Long,
    frameDurationCpuNanos: Long,
    @JvmField var frameDurationTotalNanos: Long,
    @JvmField var frameOverrunNanos: Long,
    isJank: Boolean,
    states: List<FrameState>,
) : FrameTimingData(
    frameStartNanos,
    frameDurationUiNanos,
    frameDurationCpuNanos,
    isJank,
    states
) {
    fun update(
        frameStartNanos: Long,
        frameDurationUiNanos: Long,
        frameDurationCpuNanos: Long,
        frameDurationTotalNanos: Long,
        frameOverrunNanos: Long,
        isJank: Boolean,
    ) {
        // Only the four shared timings are passed on, and states is not a parameter of update, so
        // the state list keeps whatever the instance already held.
        super.setTimings(
            frameStartNanos = frameStartNanos,
            frameDurationUiNanos = frameDurationUiNanos,
            frameDurationCpuNanos = frameDurationCpuNanos,
            isJank = isJank,
        )
        this.frameDurationTotalNanos = frameDurationTotalNanos
        this.frameOverrunNanos = frameOverrunNanos
    }

    override fun equals(other: Any?): Boolean {
        // Checking the type first means the two extra fields are only read on another
        // DetailedFrameData, in addition to whatever super.equals compares.
        return other is DetailedFrameData &&
            super.equals(other) &&
            frameDurationTotalNanos == other.frameDurationTotalNanos &&
            frameOverrunNanos == other.frameOverrunNanos
    }

    override fun hashCode(): Int {
        // Int arithmetic wraps on overflow. For example, a super hash of 1, a total hash of 2 and
        // an overrun hash of 3 give 31 + 62 + 3 = 96.
        return super.hashCode() * 31 + frameDurationTotalNanos.hashCode() * 31 + frameOverrunNanos.hashCode()
    }

    override fun toString(): String {
        // Prints a FrameData( prefix, then the base fields with the two extra fields placed
        // between the CPU duration and isJank.
        return "FrameData(frameStartNanos=$frameStartNanos" +
            ", frameDurationUiNanos=$frameDurationUiNanos" +
            ", frameDurationCpuNanos=$frameDurationCpuNanos" +
            ", frameDurationTotalNanos=$frameDurationTotalNanos" +
            ", frameOverrunNanos=$frameOverrunNanos" +
            ", isJank=$isJank" +
            ", states=$states" +
            ")"
    }
}
