/*
 * Fills a vertical FeatureContainerView with one FeatureItemView per item of a FeatureGroup.
 * onCreate sets the orientation. populate turns each item into a model through lockMapper, then
 * adds it as a full-width, wrap-height row with its icon drawable and a fixed default color taken
 * from reader.
 */
package o

import android.widget.LinearLayout
import com.calmevan.membership.common.ui.features.FeatureContainerView
import com.calmevan.membership.common.ui.features.FeatureItemView

class FeatureContainerSerializer @InjectConstructor constructor(
    private val reader: ResourceRepository,
    private val lockMapper: FeatureItemMapper
) : ViewSection() {
    /**
     * Cast on first access, so view must already be set: view!! throws if it is null, and the cast
     * throws if it is not a FeatureContainerView.
     */
    private val container: FeatureContainerView by lazy { view!! as FeatureContainerView }

    override fun onCreate(
        serializer: SectionContext
    ) {
        super.onCreate(serializer)
        container.orientation = LinearLayout.VERTICAL
    }

    fun populate(features: FeatureGroup) {
        // Clearing first makes repeated calls replace the rows instead of appending to them; an
        // empty group leaves the container empty.
        container.removeAllViews()
        val models = features.items.map { lockMapper.map(it) }

        models.forEach { model ->
            container.addView(
                FeatureItemView(
                    container.context
                ).apply {
                    setFeatureItem(
                        model.title,
                        reader.getDrawable(
                            model.iconRes
                        ),
                        reader.getColor(
                            FeatureResources.color.feature_item_default_color
                        )
                    )
                },
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }
}
