/*
 * Converts survey question and option DTOs into domain models, and turns domain models back into a
 * preferences payload of selected option slugs. Each question's raw template, column count and
 * type are resolved to enums, with defaults for values that match nothing. The payload builder
 * reads only visible questions.
 */
package o

import com.calmevan.guidance.dto.SurveyOption
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.usersurveys.QuestionOptionDomainModel
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import com.raltabex.dto.SurveyPreferencesPayload

// Fallbacks used when the DTO carries an unknown or missing value.
val DEFAULT_QUESTION_TEMPLATE: QuestionTemplate = QuestionTemplate.TEXT_ONLY
val DEFAULT_COLUMN_LAYOUT: ColumnLayout = ColumnLayout.ONE_COLUMN
val DEFAULT_QUESTION_TYPE: QuestionType = QuestionType.SINGLE_SELECT

/**
 * Keeps input order and maps every question, visible or not.
 */
fun List<SurveyQuestion>.toDomainModels(): List<SurveyQuestionDomainModel> = map { question ->
    SurveyQuestionDomainModel(
        slug = question.slug,
        label = question.label,
        title = question.title,
        subtitle = question.subtitle,
        options = question.options.map { it.toDomainModel() },
        template = question.toTemplate(),
        columnLayout = question.toColumnLayout(),
        type = question.toQuestionType()
    )
}

fun SurveyOption.toDomainModel(): QuestionOptionDomainModel = QuestionOptionDomainModel(
    slug = slug,
    text = text,
    subText = subtext,
    imageUrl = iconUrl,
    isSelected = selected
)

/**
 * A null or empty list gives false.
 */
fun List<SurveyQuestionDomainModel>?.hasVisibleQuestion(): Boolean =
    this?.any { it.visible } ?: false

// Collects the selected option slugs of every visible question, keyed by the question;
// single-select questions map to one slug, others to a list.
fun List<SurveyQuestionDomainModel>?.toPreferencesPayload(): SurveyPreferencesPayload {
    // Keys are question labels, so a later visible question with the same label overwrites an
    // earlier one.
    val map = mutableMapOf<String, Any>()
    // A null list gives an empty payload.
    this?.filter { it.visible }?.forEach {
        val selected = it.options.filter { option -> option.isSelected }
        // Questions with nothing selected are omitted rather than sent as an empty value.
        if (selected.isNotEmpty()) {
            map[it.label] = if (it.type == QuestionType.SINGLE_SELECT) {
                // If several options are flagged selected, only the first in option order is sent;
                // options a and c selected gives "a".
                selected.first().slug
            } else {
                // Every selected slug is sent in option order; a and c selected gives ["a", "c"].
                selected.map { option -> option.slug }
            }
        }
    }
    return SurveyPreferencesPayload(map)
}

fun SurveyQuestion.toTemplate(): QuestionTemplate =
    when (questionTemplate) {
        QuestionTemplate.TEXT_AND_SUBTEXT.value -> QuestionTemplate.TEXT_AND_SUBTEXT
        QuestionTemplate.LARGE_TEXT_AND_SUBTEXT.value -> QuestionTemplate.LARGE_TEXT_AND_SUBTEXT
        QuestionTemplate.IMAGE_AND_TEXT.value -> QuestionTemplate.IMAGE_AND_TEXT
        QuestionTemplate.TEXT_ONLY.value -> QuestionTemplate.TEXT_ONLY
        else -> DEFAULT_QUESTION_TEMPLATE
    }

fun SurveyQuestion.toColumnLayout(): ColumnLayout =
    when (numberOfGridColumns) {
        ColumnLayout.ONE_COLUMN.columns -> ColumnLayout.ONE_COLUMN
        ColumnLayout.TWO_COLUMNS.columns -> ColumnLayout.TWO_COLUMNS
        else -> DEFAULT_COLUMN_LAYOUT
    }

fun SurveyQuestion.toQuestionType(): QuestionType =
    when (questionType) {
        QuestionType.SINGLE_SELECT.value -> QuestionType.SINGLE_SELECT
        QuestionType.MULTI_SELECT.value -> QuestionType.MULTI_SELECT
        else -> DEFAULT_QUESTION_TYPE
    }
