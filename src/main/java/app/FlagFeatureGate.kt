/*
 * Reports availability from the gate flag in the injected FlagStore, while isEnabled always
 * returns true.
 */
package app

class FlagFeatureGate @InjectConstructor constructor(
    private val imageData: FlagStore
) : FeatureGate {
    private val enabled = true

    override fun isAvailable(): Boolean = imageData.isOn(FeatureFlags.gateFlag())

    override fun isEnabled(): Boolean = enabled
}
