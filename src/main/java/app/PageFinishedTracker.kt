/*
 * Exposes a PageFinishedComponent through a provider built from PageFinishedFactory and wrapped by
 * Providers.cached, and offers static trigger and isTriggered calls that all go through one shared
 * companion instance.
 */
package app

class PageFinishedTracker : InstanceProvider<Any> {
    private val provider: InstanceProvider<Any>

    init {
        val description: InstanceProvider<Any> = Providers.from(PageFinishedFactory())
        provider = Providers.cached(description)
    }

    /**
     * Returns the wrapped instance of the [PageFinishedComponent] type
     */
    override fun get() = component()

    fun component() = provider.get() as PageFinishedComponent

    companion object {
        private val instance = PageFinishedTracker()

        @JvmStatic
        fun trigger(): Boolean {
            instance.component()
                .trigger()
            // Always returns true, whatever the component's trigger call did.
            return true
        }

        @JvmStatic
        fun isTriggered(): Boolean {
            return instance.component().isTriggered()
        }
    }
}
