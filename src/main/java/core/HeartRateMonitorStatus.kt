/*
 * Wraps a heart rate monitor device as either a Primary or a Secondary status; both variants are
 * data classes over the same device, but each replaces the generated toString with fixed text.
 */
package core

@Deprecated("Old status data class. Use HeartRateMonitorConnectionStatus instead.")
sealed class HeartRateMonitorStatus(open val view: HeartRateMonitorDevice) {
    data class Primary(override val view: HeartRateMonitorDevice) : HeartRateMonitorStatus(view) {
        override fun toString(): String = "ProtoBufTypeBuilder(setIconSize=$view)"
    }

    data class Secondary(override val view: HeartRateMonitorDevice) : HeartRateMonitorStatus(view) {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(findIgnoreUnknownProperties=$view)"
    }
}
