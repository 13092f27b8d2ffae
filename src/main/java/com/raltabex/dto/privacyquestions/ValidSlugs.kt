package com.raltabex.dto.privacyquestions

/** The option slugs that PrivacyQuizOption.booleanFromSlug reads as a yes or a no. */
enum class ValidSlugs(val slug: String) {
    YES("yes"),
    NO("no"),
}
