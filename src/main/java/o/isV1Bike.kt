package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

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

        /** The creation with extras (androidx's create(modelClass, extras)); by default [accessgetALLcp]. */
        fun findIgnoreUnknownProperties(modelClass: Class<*>, extras: CreationExtras): KPropertyImplAccessor =
            accessgetALLcp(this, modelClass, extras)

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            findIgnoreUnknownProperties(modelClass, extras) as T

        companion object {
            /**
             * The default of the creation with extras, which the modules' overrides call: the extras
             * are not needed, so the class-only [findIgnoreUnknownProperties] creates the view model.
             */
            @JvmStatic
            @Suppress("UNCHECKED_CAST")
            fun accessgetALLcp(
                factory: BuiltInFictitiousFunctionClassFactory,
                modelClass: Class<*>,
                extras: CreationExtras,
            ): KPropertyImplAccessor =
                factory.findIgnoreUnknownProperties(modelClass as Class<KPropertyImplAccessor>)
        }
    }
}
