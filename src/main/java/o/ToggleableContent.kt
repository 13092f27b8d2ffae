/*
 * Pairs an on/off flag with a holder of circuits workout summary data, with value-based equality
 * and a custom toString.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData

data class ToggleableContent(val enabled: Boolean, val content: ValueHolder<CircuitsWorkoutSummaryData>) {
    override fun toString(): String =
        "setViewTranslationCallback(ProtoBufTypeBuilder=$enabled, setIconSize=$content)"
}
