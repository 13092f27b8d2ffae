package com.calmevan.dto.adapter

import kotlin.annotation.AnnotationRetention
import com.squareup.moshi.JsonQualifier as Vec4

/**
 * Qualifier marking a time value that is given in seconds in JSON and held in milliseconds in code.
 */
@Vec4
@Retention(AnnotationRetention.RUNTIME)
annotation class SecondsInJsonToBeDeserializedAsMillis
