/*
 * Creates the reset-password view model on request and rejects any class not assignable to
 * ResetPasswordViewModel. It takes a fresh instance from the Provider and passes it the Bundle,
 * which may be null, if it receives arguments. It then initializes the instance if it is
 * Initializable, always after the arguments.
 */
package com.calmevan.onboarding.digital.dagger

import android.os.Bundle
import common.ArgumentsReceiver
import common.Initializable
import common.ResetPasswordViewModel
import javax.inject.Provider
import o.KPropertyImplAccessor
import o.isV1Bike

class ResetPasswordFragmentFactory(
    private val provider: Provider<*>,
    private val bundle: Bundle?
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

    // Hands the arguments to the view model and initializes it before returning it.
    @Suppress("UNCHECKED_CAST")
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(type: Class<T>): T {
        // check throws IllegalStateException, so a wrong type fails here, not at the unchecked
        // cast.
        check(ResetPasswordViewModel::class.java.isAssignableFrom(type)) {
            "Cannot process request for $type, this factory only supports ${ResetPasswordViewModel::class}"
        }

        val controller = provider.get() as KPropertyImplAccessor
        (controller as? ArgumentsReceiver)?.receiveArguments(bundle)
        (controller as? Initializable)?.initialize()
        return controller as T
    }
}
