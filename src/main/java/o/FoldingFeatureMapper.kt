package o

import android.app.Activity
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo

/**
 * Maps [FoldingFeature]s from the window extensions library to [FoldFeature]s.
 */
public object FoldingFeatureMapper {

    public fun toFoldFeature(activity: Activity, feature: FoldingFeature): FoldFeature? {
        // A feature with an unrecognised type or state is dropped instead of mapped.
        val type =
            when (feature.type) {
                FoldingFeature.TYPE_FOLD -> DeviceFoldFeature.Type.FOLD
                FoldingFeature.TYPE_HINGE -> DeviceFoldFeature.Type.HINGE
                else -> return null
            }
        val state =
            when (feature.state) {
                FoldingFeature.STATE_FLAT -> FoldFeature.State.FLAT
                FoldingFeature.STATE_HALF_OPENED -> FoldFeature.State.HALF_OPENED
                else -> return null
            }
        return if (isValidBounds(activity, FeatureBounds(feature.bounds))) {
            DeviceFoldFeature(FeatureBounds(feature.bounds), type, state)
        } else {
            null
        }
    }

    public fun toLayoutInfo(
        activity: Activity,
        windowLayoutInfo: WindowLayoutInfo
    ): DisplayLayoutInfo {
        // Only FoldingFeature entries are mapped; other display features and invalid folds are
        // left out.
        val newFeatureList = windowLayoutInfo.displayFeatures.mapNotNull { displayFeature ->
            (displayFeature as? FoldingFeature)?.let { toFoldFeature(activity, it) }
        }
        return DisplayLayoutInfo(newFeatureList)
    }

    /**
     * Valid bounds are not 0x0, span exactly one full window dimension, and are not the whole
     * window. For a 1000x2000 window, 1000x20 passes but 500x20 and 1000x2000 fail.
     */
    private fun isValidBounds(activity: Activity, bounds: FeatureBounds): Boolean {
        // Metrics are computed on each call, so the check uses the window's current size.
        val windowMetrics = WindowMetricsProvider.computeWindowMetrics(activity)
        val windowMetricsBounds = windowMetrics.bounds()
        if (bounds.width() == 0 && bounds.height() == 0) {
            // 0x0 bounds are not valid
            return false
        }
        if (bounds.width() != windowMetricsBounds.width() &&
            bounds.height() != windowMetricsBounds.height()
        ) {
            // Bounds span neither the full width nor the full height of the window
            return false
        }
        if (bounds.width() < windowMetricsBounds.width() &&
            bounds.height() < windowMetricsBounds.height()
        ) {
            // Bounds are smaller than the window in both directions
            return false
        }
        if (bounds.width() == windowMetricsBounds.width() &&
            bounds.height() == windowMetricsBounds.height()
        ) {
            // Bounds cover the whole window
            return false
        }
        return true
    }
}
