/*
 * Defines a chainable modifier interface whose companion acts as the empty modifier, and a Node
 * base class with a strict attach and detach lifecycle. A node moves through markAsAttached,
 * runAttachLifecycle, runDetachLifecycle and markAsDetached in that order. The attachPending and
 * detachPending flags let each step check that the one before it ran. Linking state such as
 * parent, child, coordinator, kind, index and flags is set by outside code through the internal
 * accessors.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

interface Modifier {
    infix fun then(other: Modifier): Modifier
    fun <R> foldIn(
        initial: R,
        operation: (R, Element) -> R
    ): R
    fun any(
        predicate: (Element) -> Boolean
    ): Boolean
    /**
     * Acts as the empty modifier: then returns the other modifier unchanged, foldIn returns the
     * initial value untouched, and any is false for every predicate.
     */
    companion object : Modifier {
        override fun <R> foldIn(
            initial: R,
            operation: (R, Element) -> R
        ): R = initial
        override fun any(
            predicate: (Element) -> Boolean
        ): Boolean = false
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
    interface Element : Modifier

    abstract class Node : NodeHolder {
        /**
         * Starts as the node itself, so node returns this until setShadow points it elsewhere.
         */
        private var shadow: Node = this
        final override val node: Node
            get() = shadow
        private var kind: NodeKind? = null
        private var child: Node? = null
        private var parent: Node? = null
        private var coroutineScope: CoroutineScope? = null
        private var coordinator: ContainerState? = null
        private var needsUpdate = false
        private var attachPending = false
        private var detachPending = false
        private var needsInvalidate = false
        /**
         * Built on first call and cached. Its Job is a child of the chain context's Job, so
         * cancelling the chain cancels this scope as well, while this scope can be cancelled
         * alone.
         */
        fun requireCoroutineScope(): CoroutineScope {
            return coroutineScope ?: CoroutineScope(requireNodeChain().coroutineContext() + Job(
                requireNodeChain().coroutineContext().get(Job.Key)
            ))
                .also { coroutineScope = it }
        }

        open val canAttach: Boolean get() = true
        private var aggregateChildrenFlags = 0
        internal val isAttached get() = attached
        private var attached = false
        /**
         * Stays -1 until setNodeIndex assigns a position.
         */
        private var nodeIndex = -1
        open fun onAttach() {}
        open fun onDetach() {}
        open fun onReset() {}

        /**
         * A coordinator must already be set. attachPending is left true, so runAttachLifecycle
         * must come next, and markAsDetached refuses to run before it.
         */
        internal open fun markAsAttached() {
            check(!isAttached) { "node attached multiple times" }
            check(coordinator != null) { "attach invoked on a node without a coordinator" }
            attached = true
            attachPending = true
        }

        fun runOnNodeChain(block: () -> Unit) {
            requireNodeChain().execute(block)
        }

        internal open fun runAttachLifecycle() {
            check(isAttached) { "Must run markAsAttached() prior to runAttachLifecycle" }
            check(attachPending) { "Must run runAttachLifecycle() only once after markAsAttached()" }
            attachPending = false
            onAttach()
            // Armed only after onAttach returns, which makes runDetachLifecycle legal exactly once
            // per attach.
            detachPending = true
        }

        internal open fun runDetachLifecycle() {
            check(isAttached) { "node detached multiple times" }
            check(coordinator != null) { "detach invoked on a node without a coordinator" }
            check(detachPending) {
                "Must run runDetachLifecycle() once after runAttachLifecycle() and before markAsDetached()"
            }
            detachPending = false
            onDetach()
        }

        internal open fun markAsDetached() {
            check(attached) { "Cannot detach a node that is not attached" }
            check(!attachPending) { "Must run runAttachLifecycle() before markAsDetached()" }
            check(!detachPending) { "Must run runDetachLifecycle() before markAsDetached()" }
            attached = false
            // Coroutines started from requireCoroutineScope are cancelled with
            // NodeDetachedException as the cause. Clearing the field makes a later call build a
            // new scope instead of returning the cancelled one.
            coroutineScope?.cancel(NodeDetachedException())
            coroutineScope = null
        }

        /**
         * Allowed only while attached. It runs the onReset hook without touching any lifecycle
         * flag.
         */
        internal open fun reset() {
            check(isAttached) { "reset() called on an unattached node" }
            onReset()
        }

        internal fun getAggregateChildrenFlags() = aggregateChildrenFlags

        internal fun setAggregateChildrenFlags(value: Int) {
            this.aggregateChildrenFlags = value
        }

        internal fun getNeedsInvalidate() = needsInvalidate

        internal fun setNeedsInvalidate(value: Boolean) {
            needsInvalidate = value
        }

        internal fun getNodeIndex() = nodeIndex

        internal fun setNodeIndex(value: Int) {
            nodeIndex = value
        }

        internal fun getChild() = child

        internal fun setChild(value: Node?) {
            child = value
        }

        internal fun getParent() = parent

        internal fun setParent(value: Node?) {
            parent = value
        }

        internal fun getCoordinator() = coordinator

        internal open fun setCoordinator(value: ContainerState?) {
            coordinator = value
        }

        internal fun getKind() = kind

        internal fun setKind(value: NodeKind?) {
            kind = value
        }

        internal fun getNeedsUpdate() = needsUpdate

        internal fun setNeedsUpdate(value: Boolean) {
            needsUpdate = value
        }

        internal fun setShadow(value: Node) {
            shadow = value
        }
    }
}
