/*
 * Flattens survey questions and their advanced options into savable entries, then gathers each
 * entry's selected option slugs into an ordered map keyed by slug.
 */
package com.calmevan.guidance.dto

/**
 * Each question yields itself with a null parent if savable, then its savable advanced options
 * paired with the question's slug.
 */
internal fun List<SurveyQuestion>.getAllSavableQuestions(): List<Pair<SurveyQuestion, String?>> =
    flatMap { question ->
        listOfNotNull(
            listOfNotNull(
                Pair<SurveyQuestion, String?>(question, null).takeIf {
                    it.first.isSavable()
                }
            ),

            // advanced options for this question, but mapped with the originating question so we can get the "parent" slug
            question.advancedOptions?.mapNotNull { sq ->
                Pair<SurveyQuestion, String?>(sq, question.slug).takeIf { sq.isSavable() }
            },
        ).flatten()
    }

internal fun List<SurveyQuestion>.toSavedAnswers(): LinkedHashMap<String, List<String>> {
    val allSavableQuestions: List<Pair<SurveyQuestion, String?>> = getAllSavableQuestions()

    return allSavableQuestions
        .mapNotNull { pair ->
            val (question, _) = pair

            // Entries with a null slug or no selected option are dropped; a repeated slug keeps
            // its first position but the later list.
            Pair(
                first = question.slug,
                second = question.options.mapNotNull { o ->
                    o.slug.takeIf { o.selected }
                }.toList().takeIf { it.isNotEmpty() }
            ).let { (slug, answers) -> if (slug != null && answers != null) slug to answers else null }
        }.toMap(LinkedHashMap())
}
