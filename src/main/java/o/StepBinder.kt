/*
 * A Step that keeps one item and hands it to the tracker's createWidget on each createBinding
 * call, while the handlers and integer go to Step.
 */
package o

internal class StepBinder : Step {
    
    private val item: Any
    
    constructor(handleCallback: Any, someInt: Int, handlers: List<(VisibilityTracker) -> Unit>) : super(handlers, someInt) {
        item = handleCallback
    }
    
    override fun createBinding(tracker: VisibilityTracker): ConstraintWidget {
        return tracker.createWidget(item)
    }
}
