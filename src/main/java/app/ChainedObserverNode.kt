package app

class ChainedObserverNode(
    private var onEvent: (ObservedValue?) -> Unit
) : Modifier.Node(), LocalValueNode, (ObservedValue?) -> Unit {
    
    /**
     * Provides this node under the key, so nested nodes resolve it as their parentObserver and
     * events travel outward.
     */
    private val holder: LocalMap = localMapOf(localKey() to this)
    override val providedValues: LocalMap
    get() = holder
    
    /**
     * The observer that an enclosing node provides under the same key, while this node is attached.
     */
    private val parentObserver: ((ObservedValue?) -> Unit)?
    get() = if (isAttached()) {
        currentValue(localKey())
    } else null
    
    override fun invoke(p1: ObservedValue?) {
        dispatch(p1)
    }
    
    fun update(onEvent: (ObservedValue?) -> Unit) {
        this.onEvent = onEvent
    }
    
    fun dispatch(event: ObservedValue?) {
        if (!isAttached()) return
        // This node's handler runs first, then the enclosing one's; events reaching a detached
        // node are dropped.
        onEvent.invoke(event)
        parentObserver?.invoke(event)
    }
}
