/*
 * Creates the quiz view model on request and prepares it before returning it. The typed overload
 * rejects unsupported classes, takes an instance from the Provider, passes it the stored arguments
 * if it accepts them, and initializes it if it supports that. The CreationExtras overload forwards
 * this factory, the class and the extras to the interface's companion.
 */
package com.calmevan.locationprivacy.dagger

import android.os.Bundle

import javax.inject.Provider

import common.ArgumentsReceiver
import common.Initializable
import common.PrivacyQuizViewModel
import o.isV1Bike.BuiltInFictitiousFunctionClassFactory.Companion as FacebookService
import o.KPropertyImplAccessor
import o.isV1Bike
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Factory that supplies the quiz view model and hands it the fragment arguments.
 */
internal class PrivacyQuizBundleFactory(
    private val provider: Provider<PrivacyQuizViewModel>,
    private val bundle: Bundle
) : isV1Bike.BuiltInFictitiousFunctionClassFactory {

    override fun <T : KPropertyImplAccessor> findIgnoreUnknownProperties(type: Class<T>): T {
        // The check passes only for PrivacyQuizViewModel or its subclasses; a request for any
        // other view model class throws IllegalStateException.
        check(PrivacyQuizViewModel::class.java.isAssignableFrom(type)) {
            "Cannot process request for $type, this factory only supports ${PrivacyQuizViewModel::class}"
        }
        return provider.get()
            .also { fragment ->
                (fragment as? ArgumentsReceiver)?.receiveArguments(bundle)
                // This comes after receiveArguments, so the view model is initialized with its
                // arguments already in place.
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
