/*
 * Supplies PreferencesModel instances to a ModelStore: create checks the requested class, takes a
 * model from the Provider, restores and clears it, then returns it as the requested type.
 */
package com.calmevan.preferences.digital.dagger

import android.os.Bundle
import javax.inject.Provider
import common.BaseModel
import common.BundleRestorer
import common.ModelStore
import common.Producer
import common.PreferencesModel

class PreferencesModelFactory(
    private val provider: Provider<PreferencesModel>,
    private val arguments: Bundle?
) : ModelStore.Factory {
    override fun <T : BaseModel> create(modelClass: Class<T>): T {
        // Only PreferencesModel or its subtypes pass this check; any other requested class throws.
        if (!PreferencesModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("Cannot process request for $modelClass, this factory only supports ${PreferencesModel::class}")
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
