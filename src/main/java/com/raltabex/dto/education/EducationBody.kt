package com.raltabex.dto.education

/**
 * Both fields default to null, so callers may omit either one.
 */
data class EducationBody(
	val slug: String? = null,
	val version: Int? = null
)
