package com.calmevan.social.challenges.dto

/**
 * Button text may be null, while an action is always required.
 */
data class TeamCtaButton(
    /** The CTA button display text */
    val displayText: String?,
    /** Action associated with the button */
    val action: ButtonAction
)
