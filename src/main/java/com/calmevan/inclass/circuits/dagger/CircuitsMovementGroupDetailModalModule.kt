/*
 * Supplies a MovementGroupDetailViewModel to a CircuitsMovementGroupDetailModal in the same way as
 * the single-movement module. The modal's arguments are captured up front. A single-type factory
 * takes each model from the injected Provider, attaches those arguments and then calls initialize.
 * The returned supplier's get asks the isV1Bike made from the modal and that factory for the model
 * by class.
 */
package com.calmevan.inclass.circuits.dagger

import com.calmevan.inclass.circuits.detail.CircuitsMovementGroupDetailModal
import common.ArgumentsAware
import common.Initializable
import o.KPropertyImplAccessor
import o.MovementGroupDetailViewModel
import common.ViewModelSupplier
import o.isV1Bike

abstract class CircuitsMovementGroupDetailModalModule {
    companion object {
        fun provideMovementGroupDetailViewModel(
            modal: CircuitsMovementGroupDetailModal,
            provider: javax.inject.Provider<MovementGroupDetailViewModel>
        ): ViewModelSupplier<MovementGroupDetailViewModel> {
            // The bundle is captured here, outside the factory, so every model the factory creates
            // later gets this same bundle.
            val bundle = modal.requireArguments()
            // Creates the view model from the provider and hands it the modal's arguments
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {

                // The order matters: arguments go in first and initialize runs second, so
                // initialization can use them. Each step runs only if the model implements the
                // matching interface.
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // True only for MovementGroupDetailViewModel or a subclass of it. For example,
                    // a request for MovementDetailViewModel fails here and throws.
                    val raw = if (MovementGroupDetailViewModel::class.java.isAssignableFrom(modelClass)) {
                        provider.get() as KPropertyImplAccessor
                    } else {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, " +
                                "this factory only supports " +
                                "${MovementGroupDetailViewModel::class}"
                        )
                    }

                    (raw as? ArgumentsAware)?.attachArguments(bundle)
                    (raw as? Initializable)?.initialize()

                    // The cast is unchecked after erasure; only the isAssignableFrom check above
                    // links the instance to modelClass.
                    return raw as T
                }
            }
            val modelProvider = isV1Bike(modal, factory)

            return object : ViewModelSupplier<MovementGroupDetailViewModel> {
                override fun get(): MovementGroupDetailViewModel {
                    // This always passes MovementGroupDetailViewModel, the one class the factory
                    // accepts.
                    return modelProvider.accessgetALLcp(MovementGroupDetailViewModel::class.java)
                }
            }
        }
    }
}
