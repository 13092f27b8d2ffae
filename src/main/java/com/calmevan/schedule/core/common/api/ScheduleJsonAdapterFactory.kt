/*
 * Exposes Kotshi's generated Moshi adapter factory as a singleton by delegating every factory
 * call.
 */
package com.calmevan.schedule.core.common.api

import com.squareup.moshi.JsonAdapter as JsonCodec
import se.ansman.kotshi.KotshiJsonAdapterFactory

@KotshiJsonAdapterFactory
object ScheduleJsonAdapterFactory : JsonCodec.Factory by KotshiScheduleJsonAdapterFactory
