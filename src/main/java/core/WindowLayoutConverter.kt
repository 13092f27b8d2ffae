/*
 * Converts the platform's window layout info into the app's LayoutInfo, keeping only folding
 * features. A fold is mapped only when its type and state are known and its bounds pass a size
 * test against the activity's current window bounds. Every other feature is dropped, so the result
 * can be empty.
 */
package core

import android.app.Activity
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo

object WindowLayoutConverter {
    fun mapWindowLayoutInfo(activity: Activity, info: WindowLayoutInfo): LayoutInfo {
        // mapNotNull drops features that are not folds and folds that mapFoldingFeature rejects
        // with null.
        val features = info.displayFeatures.mapNotNull { feature ->
            when (feature) {
                is FoldingFeature -> mapFoldingFeature(activity, feature)
                else -> null
            }
        }
        return LayoutInfo(features)
    }

    fun mapFoldingFeature(activity: Activity, feature: FoldingFeature): FoldFeature? {
        // An unrecognized type or state returns null from the whole function.
        val type = when (feature.type) {
            FoldingFeature.TYPE_FOLD -> FoldFeatureImpl.Type.FOLD
            FoldingFeature.TYPE_HINGE -> FoldFeatureImpl.Type.HINGE
            else -> return null
        }
        val state = when (feature.state) {
            FoldingFeature.STATE_FLAT -> FoldFeature.State.FLAT
            FoldingFeature.STATE_HALF_OPENED -> FoldFeature.State.HALF_OPENED
            else -> return null
        }
        return if (!isFullSizeBounds(activity, FeatureBounds(feature.bounds))) {
            null
        } else {
            FoldFeatureImpl(FeatureBounds(feature.bounds), type, state)
        }
    }

    // A feature is accepted when it is not 0x0, spans the whole window in one dimension and is not the whole window.
    private fun isFullSizeBounds(activity: Activity, bounds: FeatureBounds): Boolean {
        val maxWidth = WindowMetricsSource.createBadge(activity).bounds()
        return when {
            bounds.width() == 0 && bounds.height() == 0 -> false
            // On a 1000x2000 window, a 20x2000 hinge matches the height and passes, while a
            // 20x1000 strip matches neither dimension and is rejected.
            bounds.width() != maxWidth.width() && bounds.height() != maxWidth.height() -> false
            bounds.width() < maxWidth.width() && bounds.height() < maxWidth.height() -> false
            else -> !(bounds.width() == maxWidth.width() && bounds.height() == maxWidth.height())
        }
    }
}
