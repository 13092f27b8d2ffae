/*
 * Scroll connection node that forwards scroll and fling deltas to a delegate and to whichever
 * connection the local lookup finds under the shared connection key, while publishing itself under
 * that same key. Pre-phase calls offer input to the found connection first and hand the remainder
 * to the delegate. Post-phase calls let the delegate consume first and forward the rest. A
 * ScrollDispatcher is bound while the node is attached: onAttach points it at this node and its
 * scopes, and onDetach releases it. attach swaps the delegate and dispatcher at runtime and
 * rebinds only if the node is attached.
 */
package app

import kotlinx.coroutines.CoroutineScope

class ScrollConnectionNode(
    private var delegate: ScrollConnection,
    engine: ScrollDispatcher?
) : NodeModifier.Node(), LocalProviderNode, ScrollConnection {
    /**
     * A null dispatcher is replaced by a fresh one, so the binding code never has to check for
     * null.
     */
    private var engine: ScrollDispatcher = engine
        ?: ScrollDispatcher()
    /**
     * Maps the connection key to this node; localValues returns it, so lookups under that key from
     * other nodes can reach this node.
     */
    private val holder: LocalValueMap = ModifierLocalHelpers.localMapOf(ScrollLocals.connectionKey() to this)

    fun attach(delegate: ScrollConnection, engine: ScrollDispatcher?) {
        this.delegate = delegate
        setEngine(engine)
    }

    /**
     * Unbinding first keeps the old dispatcher from pointing here. A null argument always installs
     * a new dispatcher, even over a current one, while the same instance is kept as is. When
     * detached, binding is left to onAttach.
     */
    private fun setEngine(engine: ScrollDispatcher?) {
        detachFromEngine()
        if (engine == null)
            this.engine = ScrollDispatcher()
        else if (engine != this.engine)
            this.engine = engine

        if (isAttached())
            attachToEngine()
    }

    override fun onAttach() {
        attachToEngine()
    }

    override fun onDetach() {
        detachFromEngine()
    }

    private fun attachToEngine() {
        // Point the dispatcher at this node and at the scopes it should use.
        engine.setNode(this)

        // A lambda rather than a value, so the scope is resolved on each request against the
        // current lookup chain.
        engine.setScopeProvider { coroutineScope() }

        engine.setScope(nodeScope())
    }

    private fun detachFromEngine() {
        // Clear the dispatcher's node only if it still refers to this one
        if (engine.node() === this) {
            engine.setNode(null)
        }
    }

    /**
     * Both return null while detached, so scroll and fling then pass only through the delegate.
     */
    private fun parentLocale(): ScrollConnectionNode? =
        (if (isAttached()) localValue(ScrollLocals.connectionKey()) else null) as ScrollConnectionNode?
    private fun parentDelegate(): ScrollConnection? =
        (if (isAttached()) localValue(ScrollLocals.connectionKey()) else null) as ScrollConnection?

    // The closest parent's scope wins; otherwise the dispatcher's own scope is used.
    private fun coroutineScope(): CoroutineScope {
        // Recurses through each found connection until one yields a scope; the dispatcher's own
        // scope is used only when no lookup succeeds.
        return parentLocale()?.coroutineScope() ?: engine.scope()
        ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    override fun preScroll(available: Long, source: Int): Long {
        // If available is 10 on an axis and the found connection consumes 4, the delegate is
        // offered 6; if it takes all 6, 10 is reported.
        val consumedByParent = parentDelegate()?.preScroll(available, source) ?: ScrollOffset.Companion.zero()
        val left = ScrollOffset.minus(available, consumedByParent)
        // Child gets the left value
        val consumed = delegate.preScroll(left, source)
        return ScrollOffset.plus(consumedByParent, consumed)
    }

    override fun postScroll(
        consumed: Long,
        available: Long,
        source: Int
    ): Long {
        // The delegate's share is added to consumed and taken from available before anything is
        // forwarded.
        val selfConsumed = delegate.postScroll(consumed, available, source)
        // parent receives the left value
        val parentConsumed =
            parentDelegate()?.postScroll(
                ScrollOffset.plus(consumed, selfConsumed),
                ScrollOffset.minus(available, selfConsumed),
                source
            ) ?: ScrollOffset.Companion.zero()

        return ScrollOffset.plus(
            selfConsumed,
            parentConsumed
        )
    }

    override suspend fun preFling(available: Long): Velocity2 {
        // The result is unwrapped to its packed Long so the arithmetic works on the same form as
        // available; without a found connection it is zero.
        val parentConsumed =
            parentDelegate()?.preFling(available)?.packedValue() ?: Velocity2.Companion.zero()
        val left = Velocity2.minus(available, parentConsumed)
        // child gets the left value
        val self =
            delegate.preFling(
                left
            )
        // Rewrapped from the packed sum of both shares.
        return Velocity2.fromPacked(Velocity2.plus(parentConsumed, self.packedValue()))
    }

    override suspend fun postFling(
        consumed: Long,
        available: Long
    ): Velocity2 {
        val self = delegate.postFling(consumed, available)
        val selfConsumed = self.packedValue()
        // parent receives the left value
        val parentConsumed =
            parentDelegate()?.postFling(
                Velocity2.plus(consumed, selfConsumed),
                Velocity2.minus(available, selfConsumed),
            )?.packedValue() ?: Velocity2.Companion.zero()

        return Velocity2.fromPacked(
            Velocity2.plus(selfConsumed, parentConsumed)
        )
    }

    override fun localValues(): LocalValueMap = holder
    override fun localValue(key: LocalKey): Any? {
        return ModifierLocalLookup.currentValue(this, key)
    }
}
