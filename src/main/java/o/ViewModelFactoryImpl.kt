/*
 * Ignores the requested model key and returns a holder built from the provider key.
 */
package o

internal class ViewModelFactoryImpl<T>(private val key: ProviderKey) : ViewModelFactory<T> {

    override fun <V : ViewModelBase> create(modelKey: ViewModelKey<T, V>): VmHolder<V> {

        return ViewModelHolderImpl(key) as VmHolder<V>
    }
}
