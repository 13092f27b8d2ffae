package o

import kotlinx.coroutines.flow.FlowCollector

class FeatureKeyCollector<T>(
    private val collector: FlowCollector<String>,
    private val manager: FeatureStateManager
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Each value must be a FeatureChanges, or this cast throws.
        val changedFeature = value as FeatureChanges
        // Runs before the emit, so the manager is updated before downstream sees the key.
        FeatureStateManager.getTangierIconSize(manager, changedFeature)

        collector.emit(changedFeature.feature.key())
    }
}
