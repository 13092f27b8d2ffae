/*
 * Statically returns the listeners of a ListenerRegistry instance that is fetched lazily without
 * thread synchronization.
 */
package o

object ShareInviteFragmentDelegateExternalSyntheticLambda0 {
    private val registry by lazy(LazyThreadSafetyMode.NONE) { ListenerRegistry.instance() }

    @JvmStatic
    fun findIgnoreUnknownProperties(): List<ShareClickListener> = registry.listeners()
}
