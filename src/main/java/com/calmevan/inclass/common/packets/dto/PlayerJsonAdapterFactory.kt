package com.calmevan.inclass.common.packets.dto

import com.squareup.moshi.JsonAdapter

/**
 * The packet DTOs' adapter factory: every lookup goes to KotshiPlayerJsonAdapterFactory.
 */
object PlayerJsonAdapterFactory : JsonAdapter.Factory by KotshiPlayerJsonAdapterFactory
