/*
 * Pairs a name with timeouts keyed by RangeKey. create starts from defaultTimeouts() and lets
 * entries with matching keys replace them.
 */
package app

import kotlin.time.Duration

internal data class HeaderOverrides(
    val name: String,
    val timeouts: Map<RangeKey, Duration>,
) {
    /**
     * This is a body property, so equals and hashCode ignore it.
     */
    val wrapper = SwitchMapWrapper(name)

    override fun toString(): String {
        return "BottomDrawerForPortraitOrientationDelegateExternalSyntheticLambda0(BuiltInFictitiousFunctionClassFactory=" +
            name + ", accessgetALLcp=" + timeouts + ")"
    }

    companion object {
        // The given timeouts override the defaults
        fun create(name: String, timeouts: Map<RangeKey, Duration> = emptyMap()): HeaderOverrides {
            return HeaderOverrides(name, defaultTimeouts() + timeouts)
        }
    }
}
