/*
 * Moshi qualifier that selects PaceTargetTypeAdapter's string conversion for a PaceTargetType.
 */
package com.calmevan.dto.adapter

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PaceTargetTypeEnum
