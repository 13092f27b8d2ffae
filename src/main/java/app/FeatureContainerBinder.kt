/*
 * Renders a FeatureSection as a vertical list of FeatureItemView rows inside the bound root view.
 * Once views are bound, the root is switched to vertical orientation. Each showFeatures call
 * clears the container first, then adds one full-width, wrap-height row per mapped block, so
 * repeated calls replace the rows instead of appending to them.
 */
package app

import android.widget.LinearLayout
import com.calmevan.membership.common.ui.features.FeatureContainerView
import com.calmevan.membership.common.ui.features.FeatureItemView
import o.BoundViews

internal class FeatureContainerBinder @InjectedConstructor constructor(
    private val resourceProvider: ResourceProvider,
    private val contentMapper: FeatureContentMapper,
) : ViewBinder() {

    /**
     * The cast runs only on first access and then is cached. It throws if root is not a
     * FeatureContainerView.
     */
    private val containerLazy = lazy { root as FeatureContainerView }

    private val container: FeatureContainerView
        get() {
            return containerLazy.value
        }

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        container.orientation = LinearLayout.VERTICAL
    }

    fun showFeatures(featureBlockWrapper: FeatureSection) {
        container.removeAllViews()

        featureBlockWrapper.blocks()
            .map { block -> contentMapper.map(block) }
            .forEach { featureContentWrapper ->
                container.addView(
                    FeatureItemView(container.context).apply {
                        // Only the item and the text vary per block. Every row gets the same
                        // default color.
                        setFeatureItem(
                            featureContentWrapper.item(),
                            resourceProvider.resolveText(featureContentWrapper.text()),
                            resourceProvider.resolveColor(R.color.feature_item_default_color),
                        )
                    },
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT),
                )
            }
    }
}
