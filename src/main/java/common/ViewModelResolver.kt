package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * androidx's ViewModelProvider under the name the fragment modules use: [resolve] is get, and
 * [Factory] is the factory that creates the view models.
 */
open class ViewModelResolver(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) :
    ViewModelProvider(owner, factory) {

    fun <T : ViewModel> resolve(modelClass: Class<T>): T = get(modelClass)

    interface Factory : ViewModelProvider.Factory

    interface ModelFactory : ViewModelProvider.Factory
}
