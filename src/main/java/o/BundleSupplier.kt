/*
 * A Dagger factory that makes a new BundleValue on every get or provide call. The factory itself
 * is one shared instance held in a nested object.
 */
package o

class BundleSupplier : dagger.internal.Factory<Any> {
    override fun get(): Any {
        val bundle: BundleValue = provide()
        return bundle
    }

    fun provide(): BundleValue {
        val bundle = newInstance()
        return bundle
    }

    /**
     * A Kotlin object is created on first access, so the shared factory exists only once
     * getInstance is called.
     */
    private object Holder {
        val instance: BundleSupplier = BundleSupplier()
    }

    companion object {
        @JvmStatic
        fun getInstance(): BundleSupplier {
            return BundleSupplier.Holder.instance
        }

        @JvmStatic
        fun newInstance(): BundleValue {
            val bundle = BundleValue()
            return bundle
        }
    }
}
