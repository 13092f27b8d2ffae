/*
 * Supplies a MovementDetailViewModel to a CircuitsMovementDetailModal. The modal's arguments are
 * read as soon as the supplier is built. A factory that accepts only one type takes models from
 * the injected Provider, attaches those arguments to each one and initializes it. Each get then
 * asks the isV1Bike built from the modal and the factory for the model by class.
 */
package com.calmevan.inclass.circuits.dagger

import com.calmevan.inclass.circuits.detail.CircuitsMovementDetailModal
import common.ArgumentsAware
import common.Initializable
import o.KPropertyImplAccessor
import o.MovementDetailViewModel
import common.ViewModelSupplier
import o.isV1Bike

abstract class CircuitsMovementDetailModalModule {
    companion object {
        fun provideMovementDetailViewModel(
            modal: CircuitsMovementDetailModal,
            provider: javax.inject.Provider<MovementDetailViewModel>
        ): ViewModelSupplier<MovementDetailViewModel> {
            // The bundle is read once, when the supplier is built and not on each get, so every
            // model this factory creates receives the same arguments.
            val bundle = modal.requireArguments()
            // Creates the view model from the provider and hands it the modal's arguments
            val factory = object : isV1Bike.BuiltInFictitiousFunctionClassFactory {

                // Arguments are attached before initialize runs, so initialize can already read
                // them; a model that does not implement ArgumentsAware or Initializable skips that
                // step.
                @Suppress("UNCHECKED_CAST")
                override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(modelClass: Class<T>): T {
                    // The check passes when modelClass is MovementDetailViewModel or a subclass of
                    // it; any other class reaches the throw.
                    val raw = if (MovementDetailViewModel::class.java.isAssignableFrom(modelClass)) {
                        provider.get() as KPropertyImplAccessor
                    } else {
                        throw IllegalStateException(
                            "Cannot process request for $modelClass, " +
                                "this factory only supports " +
                                "${MovementDetailViewModel::class}"
                        )
                    }

                    (raw as? ArgumentsAware)?.attachArguments(bundle)
                    (raw as? Initializable)?.initialize()

                    return raw as T
                }
            }
            // Built once per provide call; every get on the returned supplier goes through this
            // same instance.
            val modelProvider = isV1Bike(modal, factory)

            return object : ViewModelSupplier<MovementDetailViewModel> {
                override fun get(): MovementDetailViewModel {
                    // Only MovementDetailViewModel is ever requested here, so the factory's throw
                    // branch is not reached through this supplier.
                    return modelProvider.accessgetALLcp(MovementDetailViewModel::class.java)
                }
            }
        }
    }
}
