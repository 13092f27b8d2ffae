/*
 * Turns a list of class language preferences into Epoxy rows. It adds one header row first, then
 * one row per preference, and rebuilds them whenever setData is called on this typed controller.
 */
package com.calmevan.preferences.digital.classlanguage.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.ClassLanguagePreference
import common.ClassLanguageHeaderModel
import common.ClassLanguageModel
import common.PreferenceDataSource
import javax.inject.Inject

class ClassLanguageEpoxyController @Inject constructor() :
    TypedEpoxyController<List<ClassLanguagePreference>>(),
    PreferenceDataSource<List<ClassLanguagePreference>> {
    override fun buildModels(data: List<ClassLanguagePreference>) {
        ClassLanguageHeaderModel().addTo(this)
        data.forEach {
            // The row id is the hash of localeName, so two preferences with the same localeName
            // get the same id.
            ClassLanguageModel(it.localeName.hashCode(), it).addTo(this)
        }
    }
}
