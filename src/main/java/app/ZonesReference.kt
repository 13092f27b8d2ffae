/*
 * Wraps a bound EffortPointsPanel as a (HeartRateZones) -> Unit that hands each zones value to its
 * valueOf method. The descriptor records one HeartRateZones parameter and a void return.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package app

import com.raltabex.dto.effortpoints.HeartRateZones
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ZonesReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, EffortPointsPanel::class.java, "valueOf",
    "valueOf(Lcom/raltabex/dto/effortpoints/HeartRateZones;)V", 0
), (HeartRateZones) -> Unit {

    override fun invoke(heartRateZones: HeartRateZones) {
        (receiver as EffortPointsPanel).valueOf(heartRateZones)
    }
}
