/*
 * Serves ClassLanguageModel on demand by looking that class up in the ModelStore; get simply
 * delegates to createModel.
 */
package com.calmevan.preferences.digital.dagger

import common.ClassLanguageModel
import common.ModelStore
import common.Producer

class ClassLanguageModelProducer(
    private val store: ModelStore
) : Producer<ClassLanguageModel> {
    override fun get(): ClassLanguageModel = createModel()

    fun createModel(): ClassLanguageModel = store[ClassLanguageModel::class.java]
}
