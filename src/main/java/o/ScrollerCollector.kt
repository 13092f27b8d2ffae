package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a known position for responses that carry a heart rate, else [ScrollPosition.Unknown].
 */
internal class ScrollerCollector(private val collector: FlowCollector<ScrollPosition>) : FlowCollector<HttpResponseEntity> {
    /**
     * A heart-rate response whose heart rate is null also gives Unknown; only non-null values
     * reach HeartRateConverter.toPercent.
     */
    override suspend fun emit(value: HttpResponseEntity) {
        collector.emit(when (value) {
            is HttpResponseEntity.WithHeartRate -> value.heartRate()?.let { ScrollPosition.Known(HeartRateConverter.toPercent(it)) } ?: ScrollPosition.Unknown
            else -> ScrollPosition.Unknown
        })
    }
}
