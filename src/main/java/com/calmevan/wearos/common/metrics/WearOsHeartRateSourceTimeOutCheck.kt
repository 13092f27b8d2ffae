package com.calmevan.wearos.common.metrics

import kotlinx.coroutines.delay

/**
 * Waits for [WearOsHeartRateSource.HEART_RATE_TTL_MS], then resets the heart rate to zero.
 */
internal suspend fun WearOsHeartRateSource.resetHeartRateAfterTimeOut() {
    delay(HEART_RATE_TTL_MS)
    // If cancelled during the delay, this reset to zero never runs.
    _heartRateFlow.value = 0
}
