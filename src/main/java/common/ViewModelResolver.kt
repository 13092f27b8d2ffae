package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * androidx's ViewModelProvider under the name the fragment modules use: [resolve] is get, and
 * [Factory] is the factory that creates the view models.
 */
open class ViewModelResolver(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) :
    ViewModelProvider(owner, factory) {

    fun <T : ViewModel> resolve(modelClass: Class<T>): T = get(modelClass)

    interface Factory : ViewModelProvider.Factory {

        /** The creation with extras (androidx's create(modelClass, extras)); by default [defaultCreate]. */
        fun <T : ViewModel> createWithExtras(c: Class<T>, params: CreationExtras): T = defaultCreate(this, c, params)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            createWithExtras(modelClass, extras)

        companion object {
            /**
             * The default of the creation with extras, which the factories' overrides call: the
             * extras are not needed, so the class-only create makes the view model.
             */
            @JvmStatic
            fun <T : ViewModel> defaultCreate(factory: Factory, c: Class<T>, params: CreationExtras): T =
                factory.create(c)
        }
    }

    interface ModelFactory : ViewModelProvider.Factory
}
