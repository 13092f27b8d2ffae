/*
 * Toggles two child views of a segment view: the primary follows the bound state's visibility, and
 * the secondary follows an activity flag.
 */
package o

import android.view.View

class MarkerStartSegmentView @InjectConstructor constructor(
    serializer: SegmentSerializer,
    private val cache: FeatureFlags
) : BaseSegmentView(serializer, cache) {

    override fun bind(output: SegmentState) {
        super.bind(output)

        ViewVisibility.setVisible(
            primaryView() as View,
            output.isVisible()
        )
    }

    public override fun applyState(isActive: Boolean) {
        // Visible only when active and the segment feature flag is enabled.
        ViewVisibility.setVisible(
            secondaryView() as View,
            isActive && cache.isEnabled(Features.segmentFeature() as Feature)
        )
    }
}
