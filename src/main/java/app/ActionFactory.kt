/*
 * Creates an Action whose onAction runs the configure block on that same action, then registers it
 * with the host.
 */
package app

object ActionFactory {
    @JvmStatic
    fun create(
        encore: ActionHost,
        header: ActionHeader? = null,
        str: Boolean = true,
        configure: Action.() -> Unit,
    ): Action =
        object : Action(str) {
            override fun onAction() {
                this.configure()
            }
        }.also {
            // A null header registers the action at top level instead.
            if (header != null) {
                encore.addActionUnder(header, it)
            } else {
                encore.addAction(it)
            }
        }
}
