/*
 * Describes one guidance-survey question and turns its raw string and number fields into typed
 * layout and selection settings. Each extension compares a field against the slug or column count
 * of every known enum value and returns a default when the field is null or matches none. The
 * selection mode in turn decides whether the question is savable.
 */
package com.calmevan.guidance.dto

/** A question of a guidance survey, with its options and how they are laid out. */
data class SurveyQuestion(
    val order: Int,
    val slug: String,
    val title: String,
    val options: List<SurveyOption>,
    val subtitle: String? = null,
    val label: String? = null,
    val subLabel: String? = null,
    val questionType: String? = null,
    val questionTemplate: String? = null,
    val numberOfGridColumns: Int? = null,
    /** How many options may be selected at once; null means no limit (the coach's manage-plan screen). */
    val selectionLimit: Int? = null,
    /** The question's variants, each with its own options (the coach's manage-plan screen). */
    val advancedOptions: List<SurveyQuestionVariant>? = null,
)

/** One variant of a question's options, by its slug. */
data class SurveyQuestionVariant(val slug: String, val options: List<SurveyOption>)

/**
 * Used when questionTemplate is null or matches no known template slug.
 */
val DEFAULT_OPTION_TEMPLATE = SurveyOptionTemplate.TEXT_ONLY
val DEFAULT_SELECTION_MODE = SurveyOptionSelectionMode.SINGLE_SELECT
val DEFAULT_OPTION_SPAN = SurveyOptionSpan.ONE_COLUMN

/**
 * The mode comes from questionType matched against each mode's slug. A null or unrecognised type
 * returns the fallback, which is SINGLE_SELECT unless the caller passes another mode.
 */
fun SurveyQuestion.getSelectionMode(
    fallbackOptionSelectionMode: SurveyOptionSelectionMode = DEFAULT_SELECTION_MODE
): SurveyOptionSelectionMode =
    when (questionType) {
        SurveyOptionSelectionMode.SINGLE_SELECT.slug -> SurveyOptionSelectionMode.SINGLE_SELECT
        SurveyOptionSelectionMode.MULTI_SELECT.slug -> SurveyOptionSelectionMode.MULTI_SELECT
        SurveyOptionSelectionMode.NO_SELECT.slug -> SurveyOptionSelectionMode.NO_SELECT
        SurveyOptionSelectionMode.ANY_SELECT.slug -> SurveyOptionSelectionMode.ANY_SELECT
        SurveyOptionSelectionMode.MULTI_QUESTION_SELECT.slug -> SurveyOptionSelectionMode.MULTI_QUESTION_SELECT
        SurveyOptionSelectionMode.INFO_ONLY.slug -> SurveyOptionSelectionMode.INFO_ONLY
        else -> fallbackOptionSelectionMode
    }

/**
 * Matches numberOfGridColumns against each span's columnCount. A null value, or a count that
 * neither span declares, gives ONE_COLUMN.
 */
val SurveyQuestion.surveyOptionSpan: SurveyOptionSpan
    get() = when (numberOfGridColumns) {
        SurveyOptionSpan.ONE_COLUMN.columnCount -> SurveyOptionSpan.ONE_COLUMN
        SurveyOptionSpan.TWO_COLUMNS.columnCount -> SurveyOptionSpan.TWO_COLUMNS
        else -> DEFAULT_OPTION_SPAN
    }

val SurveyQuestion.surveyOptionTemplate: SurveyOptionTemplate
    get() = when (questionTemplate) {
        SurveyOptionTemplate.TEXT_AND_SUBTEXT.slug -> SurveyOptionTemplate.TEXT_AND_SUBTEXT
        SurveyOptionTemplate.LARGE_TEXT_AND_SUBTEXT.slug -> SurveyOptionTemplate.LARGE_TEXT_AND_SUBTEXT
        SurveyOptionTemplate.IMAGE_AND_TEXT.slug -> SurveyOptionTemplate.IMAGE_AND_TEXT
        SurveyOptionTemplate.TEXT_ONLY.slug -> SurveyOptionTemplate.TEXT_ONLY
        SurveyOptionTemplate.MULTI_VARIANT.slug -> SurveyOptionTemplate.MULTI_VARIANT
        else -> DEFAULT_OPTION_TEMPLATE
    }

/**
 * Uses the default fallback, so a question with a null or unknown type still counts as savable.
 * Only MULTI_QUESTION_SELECT makes this false.
 */
val SurveyQuestion.isSavable: Boolean
    get() = getSelectionMode() != SurveyOptionSelectionMode.MULTI_QUESTION_SELECT
