package o

/** The state that FeatureToggles' gated checks read before their experiment (see ToggleGates). */
interface GateContext {
    fun isEnabled(): Boolean

    fun isAvailable(): Boolean
}
