/*
 * Serves PreferencesModel on demand by looking that class up in the ModelStore; get simply
 * delegates to createModel.
 */
package com.calmevan.preferences.digital.dagger

import common.ModelStore
import common.Producer
import common.PreferencesModel

class PreferencesModelProducer(
    private val store: ModelStore
) : Producer<PreferencesModel> {
    override fun get(): PreferencesModel = createModel()

    fun createModel(): PreferencesModel = store[PreferencesModel::class.java]
}
