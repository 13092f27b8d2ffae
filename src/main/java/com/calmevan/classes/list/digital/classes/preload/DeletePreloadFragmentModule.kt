/*
 * Dagger module that builds the DeletePreloadViewModel for DeletePreloadModalFragment using the
 * same factory and isV1Bike pattern. Here the fragment's own arguments are passed to the view
 * model. The provider yields DeletePreloadViewModelImpl, but both the class check and the exposed
 * type use the DeletePreloadViewModel interface. The module also provides the
 * DeletePreloadListener by casting the DeletePreloadHost.
 */
package com.calmevan.classes.list.digital.classes.preload

import com.calmevan.preload.platform.digital.DeletePreloadModalFragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import common.ArgumentsReceiver
import o.DeletePreloadHost
import o.DeletePreloadListener
import o.DeletePreloadViewModel
import o.DeletePreloadViewModelImpl
import common.Initializable
import o.KPropertyImplAccessor
import o.checkOffset
import o.isV1Bike

@Module
abstract class DeletePreloadFragmentModule {

    companion object {
        @Provides
        fun provideOffset(
            fragment: DeletePreloadModalFragment,
            provider: Provider<DeletePreloadViewModelImpl>,
        ): checkOffset<DeletePreloadViewModel> {
            // Read once when provideOffset runs; the factory captures this Bundle, which may be
            // null, and never rereads fragment.arguments.
            val arguments = fragment.arguments
            // Builds the view model from the provider, hands it the fragment arguments and initializes it
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // Checked against the interface, so a request for DeletePreloadViewModel or
                    // any class implementing it passes.
                    check(DeletePreloadViewModel::class.java.isAssignableFrom(modelClass)) {
                        "Cannot process request for $modelClass, this factory only supports ${DeletePreloadViewModel::class}"
                    }
                    val viewModel = provider.get() as KPropertyImplAccessor
                    (viewModel as? ArgumentsReceiver)?.readArguments(arguments)
                    (viewModel as? Initializable)?.initialize()
                    @Suppress("UNCHECKED_CAST")
                    return viewModel as T
                }
            }
            val viewModelProvider = isV1Bike(fragment, factory)
            return object : checkOffset<DeletePreloadViewModel> {
                // Asks for the interface class, which passes the check above.
                override fun get(): DeletePreloadViewModel =
                    viewModelProvider.accessgetALLcp(DeletePreloadViewModel::class.java)
            }
        }

        /**
         * The host must also implement DeletePreloadListener; otherwise this cast throws
         * ClassCastException when the binding is resolved.
         */
        @Provides
        fun provideSet(host: DeletePreloadHost): DeletePreloadListener = host as DeletePreloadListener
    }
}
