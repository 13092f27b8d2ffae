/*
 * Reports whether a gated feature is open by asking the injected toggle repository about the
 * default toggle, and returns the answer as given.
 */
package o

class SubscriptionGate @Injected constructor(
    private val repository: ToggleRepository
) : Gate {
    companion object {
        private var counterA = 1
        private var counterB = 0
    }

    override fun isOpen(): Boolean {
        val i = counterB + 71
        counterA = i % 128
        val open: Boolean
        if (i % 2 != 0) {
            // The value from DefaultToggles.toggle() is cast to FeatureToggle; any other type
            // throws ClassCastException.
            open = repository.isEnabled(DefaultToggles.toggle() as FeatureToggle)
        } else {
            open = repository.isEnabled(DefaultToggles.toggle() as FeatureToggle)
            val length = (null as Array<Any>?)!!.size
        }
        val i1 = counterA + 49
        counterB = i1 % 128
        return open
    }
}
