package o

/** The gates in front of FeatureToggles.isGateEnabled and isGateAvailable. */
object ToggleGates {
    fun isEnabled(context: GateContext): Boolean = context.isEnabled()

    fun isAvailable(context: GateContext): Boolean = context.isAvailable()
}
