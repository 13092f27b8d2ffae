package o

import androidx.compose.runtime.Composable

/**
 * A [ComposableHost] registered under the "composable" tag that hands its [ComposableNode]s to
 * its target.
 */
@ComposableHost.Tag(name = "composable")
class ComposableBindings : ComposableHost() {
    companion object

    class ComposableScope(
        host: ComposableBindings,
        val block: @Composable (ComposableNode) -> Unit
    ) : HostDestination(host)

    override fun dsl(): HostDestination = scope()

    override fun build(items: List<ComposableNode>, scope: Scope?, builder: ComposableHost.Builder?) {
        /**
         * Nodes are pushed one at a time in list order, and an empty list pushes nothing. scope
         * and builder are not used here.
         */
        items.forEach {
            target().push(it)
        }
    }

    /**
     * Returns a new dsl scope with empty content.
     */
    fun scope(): ComposableScope {
        // The empty block gives a scope whose content draws nothing.
        return ComposableScope(this) {}
    }

    override fun setEnabled(item: ComposableNode, enabled: Boolean) {
        target().setEnabled(item, enabled)
    }

    fun remove(item: ComposableNode) {
        target().remove(item)
    }
}
