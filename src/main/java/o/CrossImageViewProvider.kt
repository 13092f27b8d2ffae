/*
 * Factory whose get returns a new RedirectUrl on each call, while instance() returns one shared
 * provider.
 */
package o

class CrossImageViewProvider : InstanceFactory<Any> {
    override fun get(): RedirectUrl {
        return buildRedirectUrl()
    }
    fun buildRedirectUrl(): RedirectUrl {
        return newRedirectUrl()
    }
    public companion object {
        @JvmStatic
        public fun instance(): CrossImageViewProvider = Holder.instance

        /**
         * JVM class loading creates this object once, on the first call to instance().
         */
        private object Holder {
            val instance: CrossImageViewProvider = CrossImageViewProvider()
        }

        @JvmStatic
        public fun newRedirectUrl(): RedirectUrl = RedirectUrl()
    }
}
