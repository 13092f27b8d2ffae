/*
 * Marks a heart rate channel as opening, open or closed.
 */
package com.calmevan.wearos.common.metrics

internal sealed class HeartRateChannelState {
    object Opening : HeartRateChannelState()
    object Open : HeartRateChannelState()
    object Closed : HeartRateChannelState()
}
