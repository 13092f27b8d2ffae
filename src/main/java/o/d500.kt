package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** androidx's ViewModelProvider under the name some fragment modules use: [a] is get. */
open class d500(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) :
    ViewModelProvider(owner, factory) {

    fun <T : ViewModel> a(modelClass: Class<T>): T = get(modelClass)
}
