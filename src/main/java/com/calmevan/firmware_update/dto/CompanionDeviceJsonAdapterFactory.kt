/*
 * Serves every Moshi JsonAdapter.Factory call by delegating to the Kotshi-generated
 * KotshiCompanionDeviceJsonAdapterFactory.
 */
package com.calmevan.firmware_update.dto

import se.ansman.kotshi.KotshiJsonAdapterFactory
import com.squareup.moshi.JsonAdapter as JsonTypeAdapter

@KotshiJsonAdapterFactory
public object CompanionDeviceJsonAdapterFactory :
    JsonTypeAdapter.Factory by KotshiCompanionDeviceJsonAdapterFactory
