@file:JvmName("ButtonKt")

package com.calmevan.ui.digital.button

/**
 * Starts the loading state of this view.
 */
fun Button.startLoading() {
    setLoading(loading = true)
}

/**
 * Stops the loading state of this view.
 */
fun Button.stopLoading() {
    setLoading(loading = false)
}

/**
 * Unknown values, including the -1 read when the attribute is absent, fall back to FOLLOW_TOGGLE.
 */
internal fun styleOverrideFromXmlEnum(style: Int): StyleOverride =
    when (style) {
        0 -> StyleOverride.FOLLOW_TOGGLE
        1 -> StyleOverride.FORCE_KINETIC
        2 -> StyleOverride.FORCE_LEGACY
        else -> StyleOverride.FOLLOW_TOGGLE
    }
