/*
 * Implements DurationField on top of a MetricsSource. Tracking is switched on when the current
 * scope matches the mask, and switched off after each suspending add. While disabled, adds skip
 * the source and return the Epoch offset or a zero Velocity2.
 */
package o

internal class TrackingDurationField(
    private val mappings: MetricsSource,
    private var enabled: Boolean
) : DurationField {

    override fun getDurationMillis(offset: Long, mask: Int): Long {
        if (isMatchingScope(mask, scope.currentScopeMask)) {
            mappings.setTracking(true)
        }
        return Epoch.instance.offset()
    }

    override fun addDuration(consumed: Long, delta: Long, mask: Int): Long {
        return if (enabled) mappings.offsetOf(delta) else Epoch.instance.offset()
    }

    override suspend fun addSuspending(consumed: Long, delta: Long): Velocity2 {
        // The source is queried only when enabled, and its value is added to delta.
        val incrementValue = if (!enabled) { Velocity2.zero() } else { Velocity2.add(delta, mappings.offsetOfSuspending(delta).value()) }
        return Velocity2.of(incrementValue).apply {
            value()
            // This runs whether or not the field is enabled.
            mappings.setTracking(false)
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override suspend fun getDurationMillisSuspending(offset: Long): Long =
        suspendFor(this, offset)
}
