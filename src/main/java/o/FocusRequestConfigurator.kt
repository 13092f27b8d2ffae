/*
 * Fills in the FocusOptions that setupFocus passes in, using the owning FocusController's state.
 */
package o

internal class FocusRequestConfigurator(private val owner: FocusController) : (FocusOptions) -> Unit {
    companion object {
        private var state = 0
        private var seed = 1
    }

    override fun invoke(options: FocusOptions) {
        val i = state + 17
        seed = i % 128
        configure(options)
        if (i % 2 == 0) {
            val i1 = 14 / 0
        }
        val i2 = state + 43
        seed = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun configure(options: FocusOptions) {
        // The enabled flag is copied at this moment, so a later change on the controller does not
        // reach these options.
        options.setFocusEnabled(owner.enabled)
        // Focus scale is fixed at 1.0f whatever the controller holds.
        options.setFocusScale(1.0f)
        // Each configure call creates fresh wrappers. They keep only the owner and read its
        // listeners and filter when they are invoked.
        options.setOnFocusGained(FocusGainedNotifier(owner))
        options.setOnFocusLost(FocusLostNotifier(owner))
        options.setFocusFilter(FocusFilterEvaluator(owner))
        val i = seed + 43
        state = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }
}
