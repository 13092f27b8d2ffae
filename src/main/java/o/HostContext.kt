/*
 * Declares the hooks a parent context offers child nodes: registering and unregistering children
 * and builders, invalidating a child, setting its content, and inserting, deleting, resolving and
 * releasing state for content references. The optional hooks do nothing, return null, or return an
 * empty locals map by default.
 */
package o

import kotlin.coroutines.CoroutineContext

abstract class HostContext {
    open fun localsMap(): LocalsMap = emptyLocalsMap()
    open fun resolveState(reference: ContentReference): ContentState? = null
    open fun onStarted() {}
    open fun registerBuilder(builder: ContentBuilder) {}
    open fun onFinished() {}
    abstract val coroutineContext: CoroutineContext
    abstract val key: Int
    abstract fun invalidate(child: ChildNode)
    abstract fun setContent(child: ChildNode, content: (ContentBuilder, Int) -> Unit)
    open fun collectData(entries: MutableSet<DataEntry>) {}
    abstract fun insertContent(reference: ContentReference)
    abstract fun releaseState(reference: ContentReference, state: ContentState)
    abstract fun registerChild(child: ChildNode)
    open fun unregisterBuilder(builder: ContentBuilder) {}
    abstract fun unregisterChild(child: ChildNode)
    abstract fun deleteContent(reference: ContentReference)
    abstract val isTracking: Boolean
}
