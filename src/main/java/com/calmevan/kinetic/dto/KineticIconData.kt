package com.calmevan.kinetic.dto

/**
 * An icon named by its slug, with an optional tint colour and the side of the text it sits on
 * (the fields of KotshiKineticIconDataJsonAdapter: "slug", "tint_color", "style").
 */
data class KineticIconData(
    val slug: String,
    val tintColor: String? = null,
    val style: Style = Style.NONE,
) {
    enum class Style {
        LEADING,
        TRAILING,
        NONE,
    }
}
