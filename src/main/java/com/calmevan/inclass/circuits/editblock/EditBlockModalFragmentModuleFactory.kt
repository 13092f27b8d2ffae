/*
 * Builds the edit block model for ModelProvider. Any requested class that is not
 * EditBlockViewModel or a subtype of it is rejected. Otherwise a fresh instance is taken from the
 * injected provider, then given the bundle and initialized if it implements those interfaces.
 */
package com.calmevan.inclass.circuits.editblock

import android.os.Bundle

import javax.inject.Provider

import common.ArgumentsConsumer
import common.BaseModel
import common.EditBlockViewModel
import common.Initializable
import common.ModelProvider

// Creates the edit block model and hands it the fragment arguments.
class EditBlockModalFragmentModuleFactory (
    private val provider: Provider<EditBlockViewModel>,
    private val bundle: Bundle?
) : ModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseModel> create(modelClass: Class<T>): T {
        if (!EditBlockViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException(
                "Cannot process request for ${modelClass}, this factory only supports ${EditBlockViewModel::class}"
            )
        }
        // Arguments are consumed before initialize, so initialization can rely on them; a null
        // bundle is still passed on.
        val accessor = provider.get() as BaseModel
        (accessor as? ArgumentsConsumer)?.consumeArguments(bundle)
        (accessor as? Initializable)?.initialize()
        return accessor as T
    }
}
