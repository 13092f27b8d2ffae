/*
 * Creates a FriendParticipantsViewModel on request. It rejects any class outside that type, takes
 * an instance from the Provider, and then gives it the stored Bundle and initializes it if it
 * implements those interfaces.
 */
package com.calmevan.challenges.platform.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import common.ArgumentsReceiver
import common.FriendParticipantsViewModel
import common.Initializable
import o.KPropertyImplAccessor
import o.isV1Bike

internal class FriendParticipantsViewModelFactory(
    private val provider: Provider<FriendParticipantsViewModel>,
    private val arguments: Bundle
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {
    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(cls: Class<T>): T {
        // isAssignableFrom passes only when cls is FriendParticipantsViewModel or a subtype of it.
        // Otherwise check throws IllegalStateException with this message.
        check(FriendParticipantsViewModel::class.java.isAssignableFrom(cls)) {
            "Cannot process request for $cls, this factory only supports ${FriendParticipantsViewModel::class}"
        }
        val accessor = provider.get()
        if (accessor is ArgumentsReceiver) {
            accessor.receiveArguments(arguments)
        }
        // The arguments are delivered before initialize runs, so initialization already sees the
        // Bundle.
        if (accessor is Initializable) {
            accessor.initialize()
        }

        @Suppress("UNCHECKED_CAST")
        return accessor as T
    }
}
