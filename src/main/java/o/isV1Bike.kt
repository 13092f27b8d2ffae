package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * androidx's ViewModelProvider under the name the fragment modules use: [accessgetALLcp] is get,
 * and [BuiltInFictitiousFunctionClassFactory] is the factory, whose
 * findIgnoreUnknownProperties creates the view models.
 */
open class isV1Bike(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) :
    ViewModelProvider(owner, factory) {

    fun <T : ViewModel> accessgetALLcp(modelClass: Class<T>): T = get(modelClass)

    interface BuiltInFictitiousFunctionClassFactory : ViewModelProvider.Factory {

        fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            findIgnoreUnknownProperties(modelClass as Class<KPropertyImplAccessor>) as T
    }
}
