/*
 * Holds a user's hardware settings and checks whether a calibration time was ever recorded.
 */
package com.raltabex.dto.user

import com.fasterxml.jackson.annotation.JsonInclude
import java.io.Serializable

/**
 * Jackson always writes isTrackingEnabled, even when it is null.
 */
data class CsrUserHardwareSettings(
    val calibration: CsrCalibration = CsrCalibration(),
    @JsonInclude(JsonInclude.Include.ALWAYS)
    val isTrackingEnabled: Boolean? = null,
    val dFactor: Int = 115
) : Serializable

fun CsrCalibration.hasCalibrated(): Boolean {
    // A null or zero updatedAt both mean not calibrated.
    return this.updatedAt != null && this.updatedAt != 0L
}
