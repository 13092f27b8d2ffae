/*
 * Wires focus handling for a root view. On bind it initializes the view, reports each focus change
 * to the target and the container, and starts collecting neighbour ids. The left and up neighbours
 * come from container flows, while callers set the down neighbour directly through
 * updateDownFocus.
 */
package app

import o.FocusListener

class FocusController @InjectConstructor constructor(
    private val owner: ViewOwner,
    private val host: ViewHost,
    private val appContext: AppContext,
    private val container: FocusContainer,
    private val notifier: FocusNotifier,
    private val focusCallback: FocusCallback,
    private val dispatcher: FocusDispatcher,
    private val listener: FocusListener,
    private val handler: FocusHandlerSink,
    private val target: FocusTarget,
    binding: FocusBinding,
) : FocusHandler(owner, host, notifier, focusCallback, dispatcher, listener, handler, binding) {

    override fun onBind(model: BindModel) {
        ViewInitializer.initialize(rootView())
        // On each focus event, the focused view's id is stored in the target before the container
        // is told that the root view holds focus under the app context's key.
        rootView().focusEvents { receiver ->
            receiver.onFocused { view ->
                target.setFocusedId(view.id)
                container.onViewFocused(appContext.focusKey(), rootView().id)
            }
        }
        collectFocus()
    }

    // Applies the left and up neighbour ids emitted by the container to the root view.
    private fun collectFocus() {
        appContext.launchScoped {
            FocusFlows.runCollectors(this) {
                FocusFlows.subscribe(
                    it.bind(container.leftFocusIds()),
                    this@FocusController::setLeftFocus
                )
                FocusFlows.subscribe(it.bind(container.upFocusIds()), this@FocusController::setUpFocus)
            }
        }
    }

    private fun setLeftFocus(leftFocus: Int) {
        this.rootView().nextFocusLeftId = leftFocus
    }

    private fun setUpFocus(upFocus: Int) {
        this.rootView().nextFocusUpId = upFocus
    }

    fun updateDownFocus(add: Boolean) {
        // When add is true, the down neighbour is the root view itself, so moving down keeps focus
        // on it. Otherwise -1 clears the explicit neighbour.
        this.rootView().nextFocusDownId = run {
            if (add) {
                this.rootView().id
            } else {
                -1
            }
        }
    }
}
