/*
 * Builds one subtitle row for each caption of a single class language preference. A null
 * preference produces no rows, and so does an empty caption list.
 */
package com.calmevan.preferences.digital.classlanguage.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.raltabex.dto.ClassLanguagePreference
import common.PreferenceDataSource
import common.SubtitleDomainModel
import common.SubtitleModel
import javax.inject.Inject

class SubtitlesEpoxyController @Inject constructor() :
    TypedEpoxyController<ClassLanguagePreference>(),
    PreferenceDataSource<ClassLanguagePreference> {
    override fun buildModels(data: ClassLanguagePreference?) {
        data?.captions?.forEach {
            // The parent's localeName is joined to the caption's before hashing, for example "en"
            // and "fr" hash "enfr". The same caption therefore gets a different id under each
            // parent language.
            val id = "${data.localeName}${it.localeName}".hashCode()
            // Each row pairs the caption with the parent's locale, and the Int hash is widened to
            // Long for the model id.
            SubtitleModel(id.toLong(), SubtitleDomainModel(it, data.locale)).addTo(this)
        }
    }
}
