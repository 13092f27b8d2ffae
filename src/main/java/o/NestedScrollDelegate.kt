/*
 * Links a scroll connection into a chain of nested scroll nodes. Each node publishes itself under
 * nestedScrollKey and, while attached, finds the nearest enclosing node through the same key.
 * Pre-phase calls go to the enclosing node first and then to the node's own `parent` connection.
 * Post-phase calls run in the reverse order, so outer nodes see what inner ones left. Attaching
 * registers the node, a scope provider and the node scope with a ScrollDispatcher, which is either
 * supplied or created.
 */
package o

import kotlinx.coroutines.CoroutineScope

class NestedScrollDelegate(node: ScrollConnection, placeholder: ScrollDispatcher?) :
    androidx.compose.ui.Modifier.Node(), LocalValueNode, ScrollConnection {
    private val sourceKey: LocalValueMap
    private var holder: ScrollDispatcher
    private var parent: ScrollConnection

    init {
        holder = placeholder ?: ScrollDispatcher()
        parent = node
        sourceKey = localValueMapOf(nestedScrollKey() to this)
    }

    override fun key(): LocalValueMap {
        return sourceKey
    }

    /**
     * Returns null whenever the node is detached, so a detached node behaves as the top of the
     * chain.
     */
    private fun parentConnection(): NestedScrollDelegate? {
        val previousModifierLocalNode = if (isAttached()) localValue(
            nestedScrollKey()
        ) else null
        return previousModifierLocalNode as NestedScrollDelegate?
    }

    private fun parentNode(): ScrollConnection? {
        val previousNode: Any? =
            if (isAttached()) localValue(nestedScrollKey()) else null
        return previousNode as ScrollConnection?
    }

    override fun localValue(key: LocalKey): Any? {
        return LocalValueLookup.current(this, key)
    }

    // Prefers the scope of the enclosing node, falling back to the dispatcher's own scope.
    private fun nestedScope(): CoroutineScope {
        val parentConnection = parentConnection()
        if (parentConnection != null) {
            val scope: CoroutineScope? = parentConnection.nestedScope()
            if (scope != null) {
                return scope
            }
        }
        // Reached at the top of the chain, and it throws if the dispatcher has no scope set.
        val value: CoroutineScope? = holder.scope()
        if (value == null) {
            throw IllegalStateException(
                ("in order to access nested coroutine scope you need to " +
                        "attach dispatcher to the `Modifier.nestedScroll` first.")
            )
        } else {
            return value
        }
    }

    override fun preScroll(available: Long, source: Int): Long {
        val parentNode = parentNode()
        val parentConsumed: Long
        if (parentNode == null) {
            parentConsumed = ScrollOffset.zero()
        } else {
            parentConsumed = parentNode.preScroll(available, source)
        }
        // Example: with 100 available and 30 taken by the enclosing node, the own connection is
        // offered 70. If it takes 20, the result is 50, the total consumed by both.
        val consumed: Long = ScrollOffset.plus(
            parentConsumed,
            parent.preScroll(ScrollOffset.minus(available, parentConsumed), source)
        )
        return consumed
    }

    override fun postScroll(consumed: Long, available: Long, source: Int): Long {
        val selfConsumed: Long = parent.postScroll(consumed, available, source)
        val parentNode = parentNode()
        val parentConsumed: Long
        // The enclosing node sees the consumed amount grown by this node's share and the available
        // amount shrunk by it.
        parentConsumed = if (parentNode == null) ScrollOffset.zero()
        else parentNode.postScroll(
            ScrollOffset.plus(consumed, selfConsumed), ScrollOffset.minus(
                available,
                selfConsumed
            ), source
        )
        return ScrollOffset.plus(selfConsumed, parentConsumed)
    }

    override suspend fun preFling(available: Long): ScrollVelocity {
        val parentNode = parentNode()
        val parentConsumed: Long =
            if (parentNode == null) ScrollVelocity.zero() else parentNode.preFling(available)
                .packedValue()
        val connection = parent
        // Velocity follows the same split as preScroll, so only what the enclosing node left over
        // reaches the own connection.
        val remaining = ScrollVelocity.minus(available, parentConsumed)
        val selfConsumed = connection.preFling(remaining).packedValue()
        return ScrollVelocity.of(ScrollVelocity.plus(parentConsumed, selfConsumed))
    }

    override suspend fun postFling(consumed: Long, available: Long): ScrollVelocity {
        val selfConsumed: Long = parent.postFling(consumed, available).packedValue()
        val parentNode = parentNode()
        val parentConsumed: Long = if (parentNode == null) ScrollVelocity.zero()
        else parentNode.postFling(
            ScrollVelocity.plus(consumed, selfConsumed),
            ScrollVelocity.minus(available, selfConsumed)
        )
            .packedValue()
        return ScrollVelocity.of(ScrollVelocity.plus(selfConsumed, parentConsumed))
    }

    /**
     * Detaches first so the old dispatcher no longer points at this node. A null argument gets a
     * fresh dispatcher, and the new one is registered only while attached.
     */
    private fun replaceHolder(placeholder: ScrollDispatcher?) {
        detachHolder()
        if (placeholder == null) {
            holder = ScrollDispatcher()
        } else if (placeholder != holder) {
            holder = placeholder
        }
        if (isAttached()) {
            attach()
        }
    }

    override fun onAttach() {
        attach()
    }

    override fun onDetach() {
        detachHolder()
    }

    private fun attach() {
        holder.setNode(this)
        holder.setScopeProvider { nestedScope() }
        holder.setOriginScope(nodeScope())
    }

    private fun detachHolder() {
        // Leaves the dispatcher alone if another node has already taken it over.
        if (holder.node() === this) {
            holder.setNode(null)
        }
    }

    fun updateNode(node: ScrollConnection, placeholder: ScrollDispatcher?) {
        parent = node
        replaceHolder(placeholder)
    }
}
