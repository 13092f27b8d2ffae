/*
 * Configures the toggle's view effect by passing the config and 0.5f to ViewEffectConfig.dispatch.
 */
package o

internal object ToggleClickAction : Function1<ViewEffectConfig, Unit> {
    override fun invoke(config: ViewEffectConfig) {
        configure(config)
    }

    fun configure(config: ViewEffectConfig) {
        ViewEffectConfig.dispatch(arrayOf<Any?>(config, 0.5f), 1810918665, -1810918663, System.identityHashCode(config))
    }
}
