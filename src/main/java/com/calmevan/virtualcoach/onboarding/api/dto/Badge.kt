package com.calmevan.virtualcoach.onboarding.api.dto

/** A badge on an onboarding plan view, in the shape its Kotshi adapters read and write. */
data class Badge(
    val style: BadgeStyle,
    val text: String
) {
    /** The badge's style as the server names it ("unknown" in lower case). */
    enum class BadgeStyle {
        PLAN_SUMMARY,
        UNKNOWN
    }
}
