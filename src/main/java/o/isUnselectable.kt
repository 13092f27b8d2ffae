/*
 * Lazily builds and caches a VM. On first read it runs the three supplied factories, passes their
 * results to isGroupable and calls values with VM's Java class.
 */
package o

import kotlin.reflect.KClass

class isUnselectable<VM : isTransferable>(
    private val INotificationSideChannel: KClass<VM>,
    private val cancelAll: () -> `MediaRouteProvider$DynamicGroupRouteController$OnDynamicRoutesChangedListener`,
    private val valueOf: () -> isGroupable.cancelAll,
    private val cancel: () -> `MediaRouteProvider$ProviderMetadata`
) : Lazy<VM> {
    private var values: VM? = null

    override val value: VM
        get() = cancelAll()

    /**
     * Later calls return the stored instance without running the factories again.
     */
    fun cancelAll(): VM {
        val cached = values
        if (cached != null) {
            return cached
        }
        val all = valueOf.invoke()
        val listener = cancelAll.invoke()
        val metadata = cancel.invoke()
        val created = isGroupable(listener, all, metadata).values(INotificationSideChannel.java)
        values = created
        return created
    }

    override fun isInitialized(): Boolean = values != null
}
