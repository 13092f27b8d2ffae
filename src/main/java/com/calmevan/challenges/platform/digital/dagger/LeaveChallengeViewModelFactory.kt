/*
 * Creates a LeaveChallengeViewModel on request. It refuses any class outside that type, takes an
 * instance from the Provider, and then hands it the Bundle and initializes it if it implements
 * those interfaces.
 */
package com.calmevan.challenges.platform.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import common.Initializable
import common.LeaveChallengeViewModel
import o.KPropertyImplAccessor
import o.isV1Bike

internal class LeaveChallengeViewModelFactory(
    private val provider: Provider<LeaveChallengeViewModel>,
    private val arguments: Bundle
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(cls: Class<T>): T {
        // Passes only for LeaveChallengeViewModel or its subtypes. Any other cls makes check throw
        // IllegalStateException.
        check(LeaveChallengeViewModel::class.java.isAssignableFrom(cls)) {
            "Cannot process request for $cls, this factory only supports ${LeaveChallengeViewModel::class}"
        }
        val accessor = provider.get()
        if (accessor is ArgumentsReceiver) {
            accessor.receiveArguments(arguments)
        }
        if (accessor is Initializable) {
            accessor.initialize()
        }

        @Suppress("UNCHECKED_CAST")
        return accessor as T
    }
}
