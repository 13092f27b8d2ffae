/*
 * Supplies ClassLanguageModel instances to a ModelStore: create checks the requested class, takes
 * a model from the Provider, restores and clears it, then returns it as the requested type.
 */
package com.calmevan.preferences.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import common.BaseModel
import common.BundleRestorer
import common.ClassLanguageModel
import common.ModelStore
import common.Producer

class ClassLanguageModelFactory(
    private val provider: Provider<ClassLanguageModel>,
    private val arguments: Bundle?
) : ModelStore.Factory {
    override fun <T : BaseModel> create(modelClass: Class<T>): T {
        // Only ClassLanguageModel or its subtypes pass this check; any other requested class
        // throws.
        if (!ClassLanguageModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${ClassLanguageModel::class}")
        }

        // The !! throws if the Provider yields null; restore and clear run only when the model
        // implements those interfaces.
        val model: BaseModel = provider.get()!!
        (model as? BundleRestorer)?.restoreState(arguments)
        (model as? Producer.Consumer)?.clear()

        @Suppress("UNCHECKED_CAST")
        return model as T
    }
}
