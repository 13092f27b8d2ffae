package app
import o.BaseViewDelegate
import o.BoundViews

class RootViewDelegate @Injected constructor(
    context: DelegateContext,
) : BaseViewDelegate(context) {
    /**
     * Runs after views are bound; the config instance and 0.5f are handed to the dispatcher.
     */
    override fun onViewsBound(views: BoundViews) {
        root.configure { config: ViewConfig ->
            // Indirect call through the dispatcher; the numeric arguments select the operation
            ViewConfig.dispatch(
                arrayOf<Any>(config, 0.5f),
                1810918665,
                -1810918663, System.identityHashCode(config)
            )
        }
    }
}
