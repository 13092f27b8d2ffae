package o

/**
 * An entry of the dev menu's kinetic section; the menu draws each kind in its own way (see the
 * DevMenuKinetic lambdas). A Toggle shows a switch: its state and the callback that takes the new
 * state.
 */
sealed class KineticColors {
    class Toggle(
        private val enabled: Boolean,
        private val changeHandler: (Boolean) -> Unit
    ) : KineticColors() {
        fun isEnabled(): Boolean = enabled

        fun onChange(): (Boolean) -> Unit = changeHandler
    }
}
