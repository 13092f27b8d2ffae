/*
 * Returns a new BackgroundColorList from every get() call. The provider itself is a single shared
 * instance that InstanceHolder creates lazily.
 */
package app

class TapRateLimiterProvider : ValueFactory<Any> {
    public override fun get(): BackgroundColorList {
        return newColorList()
    }

    /**
     * The JVM initializes this nested object on first access to instance, so exactly one provider
     * is ever created.
     */
    private object InstanceHolder {
        val INSTANCE: TapRateLimiterProvider = TapRateLimiterProvider()
    }

    companion object {
        @JvmStatic
        val instance: TapRateLimiterProvider
            get() {
                return TapRateLimiterProvider.InstanceHolder.INSTANCE
            }

        @JvmStatic
        fun newColorList(): BackgroundColorList {
            return BackgroundColorList()
        }
    }
}
