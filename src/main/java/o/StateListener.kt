/*
 * A listener with one method per kind of state change. Its companion holds lambdas of the form
 * (listener, value), each forwarding to the matching method, so a callback can be passed around as
 * a value without naming the method.
 */
package o

interface StateListener {
    fun onMode(mode: StreamingMode)

    fun onStatus(status: PlanStatus)

    fun onBottom(bottom: StackBottom)

    fun onDetails(details: DetailsMap)

    fun onRating(rating: Rating)

    fun onIndex(index: Int)

    fun onAction(action: ChainItem)

    companion object Callbacks {
        // Builds a new ChainNode with the flag true on every call.
        private val defaultNode: () -> ChainNode = fun (): ChainNode = ChainNode(true)
        // On the JVM, a cast to a function type checks only the arity. A factory that returns
        // something other than a StateListener therefore fails later, with ClassCastException,
        // when its result is used.
        val factory: () -> StateListener = ChainNode.defaultFactory.factory() as () -> StateListener
        val modeCallback: (StateListener, StreamingMode) -> Unit = fun (listener: StateListener, mode: StreamingMode) {
            listener.onMode(mode)
        }
        val statusCallback: (StateListener, PlanStatus) -> Unit = fun (listener: StateListener, status: PlanStatus) {
            listener.onStatus(status)
        }
        // This callback and the next two are private, unlike the mode, status, index and action
        // callbacks.
        private val bottomCallback: (StateListener, StackBottom) -> Unit = fun (listener: StateListener, bottom: StackBottom) {
            listener.onBottom(bottom)
        }
        private val detailsCallback: (StateListener, DetailsMap) -> Unit = fun (listener: StateListener, details: DetailsMap) {
            listener.onDetails(details)
        }
        private val ratingCallback: (StateListener, Rating) -> Unit = fun (listener: StateListener, rating: Rating) {
            listener.onRating(rating)
        }
        val indexCallback: (StateListener, Int) -> Unit = fun (listener: StateListener, index: Int) {
            listener.onIndex(index)
        }
        val actionCallback: (StateListener, ChainItem) -> Unit = fun (listener: StateListener, action: ChainItem) {
            listener.onAction(action)
        }
    }
}
