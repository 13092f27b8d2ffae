package com.calmevan.dto.adapter

import com.squareup.moshi.JsonQualifier

/**
 * JSON qualifier marking live class category enum values.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class LiveClassCategoryEnum
