/*
 * Gives JsonHelper TargetMetricsData as the target type for deserializing stored cue strings.
 */
package o

import com.fasterxml.jackson.core.type.TypeReference
import com.raltabex.dto.cues.TargetMetricsData

class TargetMetricsTypeReference : TypeReference<TargetMetricsData>()
