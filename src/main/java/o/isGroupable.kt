package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * androidx's ViewModelProvider under the name some fragment modules use: [values] is get, and
 * [cancelAll] is the factory, whose cancel creates the view models.
 */
open class isGroupable(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) :
    ViewModelProvider(owner, factory) {

    fun <T : ViewModel> values(modelClass: Class<T>): T = get(modelClass)

    interface cancelAll : ViewModelProvider.Factory {

        fun <T : ViewModel> cancel(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = cancel(modelClass)
    }
}
