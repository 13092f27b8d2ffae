/*
 * Creates the location prompt view model on request and prepares it before returning it. The typed
 * overload first rejects unsupported classes. It then takes an instance from the Provider, gives
 * it the stored arguments if it accepts them, and initializes it if it supports that. The
 * CreationExtras overload forwards this factory, the class and the extras to the interface's
 * companion.
 */
package com.calmevan.locationprivacy.dagger

import android.os.Bundle

import javax.inject.Provider

import common.ArgumentsReceiver
import common.Initializable
import common.PrivacyLocationPromptViewModel
import o.isV1Bike.BuiltInFictitiousFunctionClassFactory.Companion as FacebookService
import o.KPropertyImplAccessor
import o.isV1Bike
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Factory that supplies the location prompt view model and hands it the fragment arguments.
 */
internal class PrivacyLocationPromptBundleFactory(
    private val provider: Provider<PrivacyLocationPromptViewModel>,
    private val bundle: Bundle
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(type: Class<T>): T {
        // The check passes only for PrivacyLocationPromptViewModel or a subclass of it; any other
        // class throws IllegalStateException with this message.
        check(PrivacyLocationPromptViewModel::class.java.isAssignableFrom(type)) {
            "Cannot process request for $type, this factory only supports ${PrivacyLocationPromptViewModel::class}"
        }
        return provider.get()
            .also { fragment ->
                (fragment as? ArgumentsReceiver)?.receiveArguments(bundle)
                // Arguments are delivered before initialize runs, so initialization can rely on
                // them.
                if (fragment is Initializable) {
                    fragment.initialize()
                }
            } as T
    }

    override fun findIgnoreUnknownProperties(
        c: Class<*>,
        ac: CreationExtras
    ) = FacebookService.accessgetALLcp(
        this,
        c,
        ac
    )
}
