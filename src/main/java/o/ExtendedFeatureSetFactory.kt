/*
 * Dagger factory: create() always returns the one shared factory in InstanceHolder, while get()
 * and newInstance() build a new ExtendedFeatureSet on every call.
 */
package o

class ExtendedFeatureSetFactory : dagger.internal.Factory<ExtendedFeatureSet> {
    override fun get(): ExtendedFeatureSet = newInstance()

    companion object {
        @JvmStatic
        fun create(): ExtendedFeatureSetFactory = InstanceHolder.INSTANCE

        @JvmStatic
        fun newInstance(): ExtendedFeatureSet = ExtendedFeatureSet()
    }

    private object InstanceHolder {
        val INSTANCE = ExtendedFeatureSetFactory()
    }
}
