/*
 * Turns a SurveyState into a list of Epoxy row models, one per survey response, picking the row
 * type from each response's layoutType. buildModels walks the responses in order and hands each to
 * addSurveyResponse, which builds a title-with-caption, tooltip-with-caption or title-only model
 * and adds it to this controller. Every row's click handler reads the one stored callback only
 * when clicked, so a callback set after the rows are built still applies.
 */
package com.calmevan.findfirstclass.survey.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import common.EpoxyModelCollector
import javax.inject.Inject as InjectedConstructor
import common.LayoutType
import common.SurveyHost
import common.SurveyState
import common.TitleCaptionResponseModel
import common.TitleOnlyResponseModel
import common.TooltipCaptionResponseModel

class SurveyQuestionController @InjectedConstructor constructor() :
    TypedEpoxyController<SurveyState>(), SurveyHost<SurveyState> {

    /**
     * Receives the clicked response and a flag that is true only for the tooltip row's delete
     * action and false for every plain click; while null, clicks do nothing.
     */
    private var onResponseClickAction: ((SurveyResponseDomainModel, Boolean) -> Unit)? = null

    override fun buildModels(data: SurveyState?) {
        // A null state or a null responses list adds no models at all.
        data?.responses?.forEach { surveyResponse ->
            addSurveyResponse(
                controller = this,
                surveyResponse = surveyResponse,
                layoutType = surveyResponse.layoutType,
            )
        }
    }

    private fun addSurveyResponse(
        controller: EpoxyModelCollector,
        surveyResponse: SurveyResponseDomainModel,
        layoutType: LayoutType?
    ) {
        // A response whose layoutType is null or not one of the three handled values gets no row.
        when (layoutType) {
            LayoutType.TITLE_WITH_CAPTION -> {
                TitleCaptionResponseModel(
                    question = surveyResponse.title,
                    caption = surveyResponse.caption,
                    isSelected = surveyResponse.isSelected,
                    questionNumber = surveyResponse.question.id,
                    onClickAction = {
                        onResponseClickAction?.invoke(surveyResponse, false)
                    }
                ).addTo(controller)
            }

            // Only this layout shows the subtitle as a tooltip and wires a second, delete action.
            LayoutType.TITLE_WIDTH_TOOLTIP_AND_CAPTION -> {
                TooltipCaptionResponseModel(
                    question = surveyResponse.title,
                    tooltip = surveyResponse.subtitle,
                    caption = surveyResponse.caption,
                    isSelected = surveyResponse.isSelected,
                    questionId = surveyResponse.questionId,
                    questionNumber = surveyResponse.question.id,
                    onClickAction = {
                        onResponseClickAction?.invoke(surveyResponse, false)
                    },
                    onDeleteClickAction = {
                        onResponseClickAction?.invoke(surveyResponse, true)
                    }
                ).addTo(controller)
            }

            LayoutType.TITLE_ONLY -> {
                TitleOnlyResponseModel(
                    question = surveyResponse.title,
                    isSelected = surveyResponse.isSelected,
                    questionNumber = surveyResponse.question.id,
                    onClickAction = {
                        onResponseClickAction?.invoke(surveyResponse, false)
                    }
                ).addTo(controller)
            }

            else -> null
        }
    }

    /**
     * Add a callback action to run when a response is clicked
     */
    fun setResponseOnClickAction(action: ((SurveyResponseDomainModel, Boolean) -> Unit)?) {
        // Passing null here silences the click and delete handlers of rows that are already built.
        onResponseClickAction = action
    }
}
