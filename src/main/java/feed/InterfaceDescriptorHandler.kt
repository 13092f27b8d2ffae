package feed

import kotlin.jvm.internal.Lambda

/**
 * The arity 0 passed to Lambda matches the no-argument function type implemented here.
 */
internal class InterfaceDescriptorHandler(private val owner: FeedController) : Lambda<Unit>(0), () -> Unit {
    /**
     * Implement the `invoke()` function for Function0<Unit>.
     */
    override fun invoke() {
        fetchInterfaceDescriptor()
    }

    /**
     * Helper function that calls `onLoadMore()` on the owner's listener.
     */
    fun fetchInterfaceDescriptor() {
        owner.listener.onLoadMore()
    }
}
