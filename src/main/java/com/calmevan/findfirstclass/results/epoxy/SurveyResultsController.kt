/*
 * Turns a list of recommendations into display models, one item model per entry in list order,
 * each wired to the shared click and bookmark callbacks, followed by one footer with done and
 * edit-preferences actions.
 */
package com.calmevan.findfirstclass.results.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import javax.inject.Inject
import shared.ModelTarget
import shared.ResettableController
import shared.SurveyResultsFooterModel
import shared.SurveyResultsItemModel

/**
 * This class manages the epoxy model views for the ride recommendations.
 */
class SurveyResultsController @Inject constructor() :
    TypedEpoxyController<List<SurveyRecommendationDomainModel>>(),
    ResettableController<List<SurveyRecommendationDomainModel>> {
    /**
     * Must be assigned before any non-empty list is built, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var recommendationOnClick: (String) -> Unit
    lateinit var bookmarkOnClick: (String, Boolean) -> Unit

    /**
     * Defaults to a no-op, so the footer can be built without these being set.
     */
    var onDoneClick: () -> Unit = {}
    var onEditPreferencesClick: () -> Unit = {}

    override fun buildModels(data: List<SurveyRecommendationDomainModel>?) {
        // Null or empty data still yields the footer alone.
        data?.forEach { rec -> addRideRecommendation(rec) }
        addSurveyFooter()
    }

    private fun ModelTarget.addRideRecommendation(model: SurveyRecommendationDomainModel) {
        SurveyResultsItemModel(model, recommendationOnClick, bookmarkOnClick)
            .addTo(this)
    }

    private fun ModelTarget.addSurveyFooter() {
        SurveyResultsFooterModel(onDoneClick, onEditPreferencesClick)
            .addTo(this)
    }
}
