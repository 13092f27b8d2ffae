package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.KPropertyImplAccessor

/**
 * androidx's ViewModelProvider under the name some fragment modules use: [getViewModel] is get,
 * and the modules' [Factory] creates the view models.
 */
open class ViewModelFactoryProvider(owner: ViewModelStoreOwner, factory: Factory) :
    ViewModelProvider(owner, AndroidxFactory(factory)), ViewModelFactoryBinding {

    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T = get(modelClass)

    interface Factory {
        fun <T : KPropertyImplAccessor> create(modelClass: Class<T>): T
    }

    private class AndroidxFactory(private val factory: Factory) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass as Class<KPropertyImplAccessor>) as T
    }
}
