package o

import kotlin.Lazy

// Lambda that supplies the view model store of the lazily resolved store owner
class ViewModelStoreLambda(private val lazy: Lazy<*>) : () -> ModelStore {
    /**
     * The first call resolves the lazy owner; later calls reuse it.
     */
    override fun invoke() = FragmentModels.storeOwnerOf(lazy).viewModelStore
}
