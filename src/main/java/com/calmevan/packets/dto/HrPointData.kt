/*
 * Carries a float total-points value, five per-zone time integers and a current-zone integer, each
 * nullable and defaulting to null.
 */
package com.calmevan.packets.dto

import shared.StringDecryptor

data class HrPointData(
    val hrTotalPoints: Float? = null,
    val hrZ1Time: Int? = null,
    val hrZ2Time: Int? = null,
    val hrZ3Time: Int? = null,
    val hrZ4Time: Int? = null,
    val hrZ5Time: Int? = null,
    val hrCurrentZone: Int? = null,
) {
    init {
        // Runtime hook invoked on every construction.
        StringDecryptor.load(-8924142975563356333L)
    }
}
