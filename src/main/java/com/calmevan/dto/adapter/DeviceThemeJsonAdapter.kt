/*
 * Converts between the JSON strings "light" and "dark" and the two DeviceTheme.Production objects,
 * only where a value carries the DeviceThemeClass qualifier.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.DeviceTheme
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import support.StringDecoder

class DeviceThemeJsonAdapter {

    init {
        StringDecoder.initialize(6825149589714235234L)
    }

    private companion object {
        private const val THEME_LIGHT: String = "light"
        private const val THEME_DARK: String = "dark"
    }

    /**
     * Moshi uses these two methods only for a DeviceTheme.Production property or parameter marked
     * with this qualifier; unmarked ones are not matched by them.
     */
    @JsonQualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DeviceThemeClass

    @FromJson
    @DeviceThemeClass
    fun fromJson(deviceTheme: String): DeviceTheme.Production {
        // Matching is exact and case-sensitive, so "Light" or "DARK" falls to the else branch and
        // throws.
        return when (deviceTheme) {
            THEME_LIGHT -> DeviceTheme.Light
            THEME_DARK -> DeviceTheme.Dark
            else -> throw IllegalArgumentException("Unknown device theme: $deviceTheme")
        }
    }

    @ToJson
    fun toJson(
        @DeviceThemeClass deviceTheme: DeviceTheme.Production
    ): String = when (deviceTheme) {
        DeviceTheme.Light -> THEME_LIGHT
        DeviceTheme.Dark -> THEME_DARK
    }
}
