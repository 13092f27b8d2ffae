/*
 * Parcelable survey question text with its position and optional display slugs.
 */
package com.calmevan.usersurveys

import android.os.Parcelable

import com.calmevan.guidance.dto.SimpleText

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionSimpleText(
    val text: String?,
    val position: SimpleText.Position,
    val displaySlugs: List<String>?
) : Parcelable {
    /**
     * The no-argument constructor gives null text and slugs and an UNKNOWN position.
     */
    constructor() : this(null, SimpleText.Position.UNKNOWN, null)
}
