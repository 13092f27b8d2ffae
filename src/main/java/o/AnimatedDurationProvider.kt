package o

/** A duration provider that picks its duration by whether the tablet spec applies, not by context. */
interface AnimatedDurationProvider : DurationProvider {
    fun durationFor(useTabletSpec: Boolean): Long
}
