/*
 * Passes states through unchanged; while collected, each state that carries a device also stores
 * it as the source's last known connected device.
 */
package com.calmevan.wearos.common.metrics

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WearOsHeartRateSourceMapFlow(
    private val upstream: Flow<WearOsHrmState>,
    private val source: WearOsHeartRateSource
) : Flow<WearOsHrmState> {

    override suspend fun collect(collector: FlowCollector<WearOsHrmState>) {
        upstream.collect(WearOsHeartRateSourceMapCollector(collector, source))
    }
}
