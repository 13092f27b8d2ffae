package com.calmevan.schedule.core.common.api

import shared.JsonCodec
import se.ansman.kotshi.KotshiJsonAdapterFactory

/**
 * Every JsonCodec.Factory call goes to KotshiScheduleJsonAdapterFactory, and this object adds
 * nothing.
 */
@KotshiJsonAdapterFactory
object ScheduleJsonAdapterFactory : JsonCodec.Factory by KotshiScheduleJsonAdapterFactory
