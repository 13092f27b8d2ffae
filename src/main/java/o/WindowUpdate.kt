/*
 * Wires a root view's focus navigation and listener handling to the injected collaborators. Once
 * views are bound, the root is set up, listeners are installed, and two observed streams of ids
 * keep the root's next-left and next-up focus targets updated. Down focus is toggled through a
 * static entry point that unpacks an argument array and calls back into the instance.
 */
package o

import android.view.View
import kotlinx.coroutines.Deferred

class WindowUpdate(
    private val purchaseDetailsMap: PurchaseDetailsMap,
    private val overwritingInputMerger: InputMergeStrategy,
    private val constructMessage: ConstructMessage,
    private val transitionDefault: TransitionDefault,
    private val stringReplacer: StringReplacer,
    private val scheduler: ScheduleSource,
    private val certificatePinner: PinningConfig,
    private val locationPuckCreator: LocationPuckCreator,
    private val viewportPlugin: ViewportController,
    private val updateHead: UpdateHead,
    tagJsonAdapter: TagJsonAdapter,
    ) :
    ReadCapabilitiesBase(
        purchaseDetailsMap,
        overwritingInputMerger,
        stringReplacer,
        scheduler,
        certificatePinner,
        locationPuckCreator,
        viewportPlugin,
        tagJsonAdapter
    ) {
    override fun onViewsBound(binding: BoundViews) {
        RootViewSetup.setUp(root)
        // Each time a listener fires, it stores the triggering view's id in updateHead and then
        // sends the current message tagged with the root's id, in that order.
        ViewListeners.install(root) { renderInactiveState ->
            renderInactiveState.setListener {
                updateHead.setSelectedViewId(it.id)
                constructMessage.send(transitionDefault.currentMessage(), root.id)
            }
        }

        // Observation starts only after the listeners are installed.
        launchSelection()
    }

    private fun launchSelection() {
        // Inside the scope from constructMessage, each id stream is paired with the setter that
        // applies its values and handed to StreamBindings.dispatch. The result is cast to
        // Deferred, so any other result type throws ClassCastException.
        constructMessage.runInScope { scope ->
            StreamBindings.withStreams(scope) { streams ->
                val leftFocusJob = StreamBindings.dispatch(
                    arrayOf<Any?>(
                        streams.observe(transitionDefault.nextFocusLeftIds()),
                        this@WindowUpdate::setFocusLeft
                    ),
                    -1945456243,
                    1945456243,
                    System.currentTimeMillis().toInt()
                ) as Deferred<*>
                val upFocusJob = StreamBindings.dispatch(
                    arrayOf<Any?>(
                        streams.observe(transitionDefault.nextFocusUpIds()),
                        this@WindowUpdate::setFocusUp
                    ),
                    -1945456243,
                    1945456243,
                    System.currentTimeMillis().toInt()
                ) as Deferred<*>
            }
        }
    }

    private fun setFocusLeft(modulo1: Int) {
        root.setNextFocusLeftId(modulo1)
    }

    private fun setFocusUp(notNull: Int) {
        root.setNextFocusUpId(notNull)
    }

    fun setFocusDownEnabled(sink: Boolean) {
        // The instance and flag are packed as args[0] and args[1], and dispatch casts them back to
        // WindowUpdate and Boolean in that order.
        dispatch(arrayOf<Any?>(this, sink), 683857757, -683857757, System.identityHashCode(this))
    }

    // Focus moves down to the root itself when enabled, otherwise it is cleared.
    private fun setFocusDown(sink: Boolean) {
        // For example, with root.id 42, true sets the down target to 42 and false sets it to
        // View.NO_ID.
        root.setNextFocusDownId(if (sink) root.id else View.NO_ID)
    }

    companion object {
        // Entry point with packed arguments (instance, flag); the numeric arguments are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            (args[0] as WindowUpdate).setFocusDown(args[1] as Boolean)
            return null
        }
    }
}
