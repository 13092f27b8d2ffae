/*
 * Builds view models for the isGroupable.cancelAll factory contract, taking each instance from an
 * injected Provider instead of constructing it, and holding an optional Bundle that is handed over
 * as is, null included.
 */
package com.calmevan.tags.platform.digital.common.dagger

import android.os.Bundle
import javax.inject.Provider
import o.`ThrottlingProducer$ThrottlerConsumer`
import o.fixAccess
import o.isGroupable
import o.isImageBigEnough
import androidx.lifecycle.ViewModel

class MyTagsFragmentCancelFactory(
    private val provider: Provider<*>,
    private val bundle: Bundle?
) : isGroupable.cancelAll {
    // Only the tags model can be built here; it receives the arguments and its setup hook before it is returned.
    override fun <T : ViewModel> cancel(modelClass: Class<T>): T {
        // Passes only when modelClass is fixAccess or a subclass of it; asking for plain ViewModel
        // or any unrelated model throws before the provider is used.
        if (!fixAccess::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("Cannot process request for ${modelClass}, this factory only supports ${fixAccess::class}")
        }

        @Suppress("UNCHECKED_CAST")
        val configuration: T = provider.get()!! as T
        if (configuration is isImageBigEnough) {
            configuration.cancelAll(bundle)
        }
        if (configuration is `ThrottlingProducer$ThrottlerConsumer`) {
            configuration.cancelAll()
        }
        return configuration
    }
}
