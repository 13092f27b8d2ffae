/*
 * Immutable value with an id, optional texts and URL, a required start and optional end in
 * Seconds, two flags, a ratio, a metrics type and optional subsegments.
 */
package o

import com.raltabex.dto.RideSegment
import com.raltabex.dto.timeline.SubsegmentV2
import org.joda.time.Seconds

data class UploadParams(
    val id: String,
    val name: String?,
    val label: String?,
    val start: Seconds,
    val end: Seconds?,
    val url: String?,
    val isEnabled: Boolean,
    @JvmField val isVisible: Boolean,
    val ratio: Double,
    val metricsType: RideSegment.MetricsType,
    val subsegments: List<SubsegmentV2>? = null
) {
    /** Segments are ordered by where they start. */
    fun sortKey(): Seconds = start

    /**
     * Prints all eleven properties in declaration order, each after its own label; ${'$'} writes a
     * literal dollar sign.
     */
    override fun toString(): String {
        return "2(values=$id, asBinder=$name, cancelAll=$label, notify=$start, INotificationSideChannel${'$'}Default=$end, cancel=$url, INotificationSideChannel=$isEnabled, INotificationSideChannel${'$'}Stub=$isVisible, valueOf=$ratio, asInterface=$metricsType, access${'$'}000=$subsegments)"
    }
}
