/*
 * A Dagger factory for ConvertedBundleValue. Each get or provide call builds a new value, while
 * getInstance always returns one shared factory through Holder.provideInstance.
 */
package o

class ConvertToBundleSupplier : dagger.internal.Factory<Any> {
    /**
     * The factory is typed as Factory<Any>, so get returns the value as Any.
     */
    override fun get(): Any {
        val bundle: ConvertedBundleValue = provide()
        return bundle
    }

    fun provide(): ConvertedBundleValue {
        val bundle: ConvertedBundleValue = newInstance()
        return bundle
    }

    private object Holder {
        val instance: ConvertToBundleSupplier = ConvertToBundleSupplier()

        fun provideInstance(): ConvertToBundleSupplier {
            return instance
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): ConvertToBundleSupplier {
            return Holder.provideInstance()
        }

        @JvmStatic
        fun newInstance(): ConvertedBundleValue {
            val bundle = ConvertedBundleValue()
            return bundle
        }
    }
}
