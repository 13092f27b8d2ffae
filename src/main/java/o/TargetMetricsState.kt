/*
 * Holds target metrics either as no data or as responses sorted by their offsets key, together
 * with the metric types present.
 */
package o

import com.raltabex.dto.cues.TargetMetricsOffsets
import com.raltabex.dto.cues.TargetMetricsResponse
import com.raltabex.dto.cues.TargetMetricsType
import java.util.TreeMap

sealed class TargetMetricsState {
    object Empty : TargetMetricsState()
    data class Metrics(
        val responses: TreeMap<TargetMetricsOffsets, TargetMetricsResponse> = TreeMap(),
        val types: Set<TargetMetricsType> = emptySet()
    ) : TargetMetricsState() {
        /**
         * Prints the values of both fields.
         */
        override fun toString(): String =
            "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=$responses, setIconSize=$types)"
    }
}
