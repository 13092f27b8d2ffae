/*
 * Builds the Epoxy models for one survey question: a title and subtitle header, then one row per
 * option, with the row type chosen by the question's option layout. Callers set the theme, the
 * onboarding flag and the option-selected listener through setters. These values are stored in
 * fields and read when models are built. Row clicks pass the tapped option to the listener. Data
 * arrives through TypedEpoxyController, which calls buildModels with the current question.
 */
package com.calmevan.usersurveys.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.usersurveys.QuestionOptionDomainModel
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import javax.inject.Provider
import o.ColumnLayout
import o.ImageAndTextOptionModel
import o.LargeTextOptionModel
import o.ModelCollector
import o.OptionLayout
import o.SingleTextOptionModel
import o.SurveyDataConsumer
import o.TextAndSubtextOptionModel
import o.TextResourceAdapter
import o.TitleAndSubtitleModel
import javax.inject.Inject

class QuestionOptionsController @Inject constructor(private val textResourceAdapterProvider: Provider<TextResourceAdapter>) :
    TypedEpoxyController<SurveyQuestionDomainModel>(), SurveyDataConsumer<SurveyQuestionDomainModel> {

    override fun buildModels(data: SurveyQuestionDomainModel?) {
        // Null data adds no models, so the list shows nothing, not even the header.
        if (data == null) return
        val options = data.options
        val optionLayout = data.optionLayout
        val columnLayout = data.columnLayout

        addTitleAndSubTitle(this, data.title, data.subtitle)

        options.forEach { option: QuestionOptionDomainModel ->
            addOptionToRecyclerView(this, option, optionLayout, columnLayout) {
                // The lateinit listener is read when a row is clicked, not when models are built.
                // A click before setOnOptionSelectedListener is called throws
                // UninitializedPropertyAccessException.
                onOptionSelectedListener.invoke(option)
            }
        }
    }

    private fun addTitleAndSubTitle(version: ModelCollector, title: String?, subtitle: String?) {
        // The header always uses the one-column count, whatever the question's column layout. Its
        // button flag comes from isOnboardingSurvey.
        TitleAndSubtitleModel(
            adapter = textResourceAdapterProvider.get()!!,
            button = isOnboardingSurvey,
            isLight = isLightTheme,
            title = title,
            subtitle = subtitle,
            columnLayout = ColumnLayout.ONE_COLUMN.columnCount
        ).addTo(version)
    }

    private fun addOptionToRecyclerView(
        version: ModelCollector,
        option: QuestionOptionDomainModel,
        optionLayout: OptionLayout,
        columnLayout: ColumnLayout,
        onClick: () -> Unit
    ) {
        // Each option layout maps to one row model class. All options in a question share the same
        // layout and column layout.
        when (optionLayout) {
            OptionLayout.TEXT_ONLY -> SingleTextOptionModel(
                option.text, columnLayout, option.isSelected, onClick, isLightTheme
            ).addTo(version)

            OptionLayout.TEXT_AND_SUBTEXT -> TextAndSubtextOptionModel(
                option.text, option.subtext ?: "", columnLayout, option.isSelected, onClick, isLightTheme
            ).addTo(version)

            OptionLayout.LARGE_TEXT_AND_SUBTEXT -> LargeTextOptionModel(
                option.text, option.subtext ?: "", columnLayout, option.isSelected, onClick, isLightTheme
            ).addTo(version)

            OptionLayout.IMAGE_AND_TEXT -> ImageAndTextOptionModel(
                text = option.text, imageUrl = option.imageUrl, columnLayout = columnLayout,
                isSelected = option.isSelected, onClick = onClick, isLightTheme = isLightTheme
            ).addTo(version)
        }
    }

    private lateinit var onOptionSelectedListener: ((QuestionOptionDomainModel) -> Unit)
    /**
     * Both flags start false. The setters only store the value, so a change shows up on the next
     * model build.
     */
    private var isLightTheme = false
    private var isOnboardingSurvey = false

    fun setOnOptionSelectedListener(listener: (QuestionOptionDomainModel) -> Unit) {
        this.onOptionSelectedListener = listener
    }

    fun setIsOnboardingSurvey(isOnboardingSurvey: Boolean) {
        this.isOnboardingSurvey = isOnboardingSurvey
    }

    fun setIsLightTheme(isLightTheme: Boolean) {
        this.isLightTheme = isLightTheme
    }

    fun destroy() {
        onDestroy()
    }

    fun reset() {
        onReset()
    }
}
