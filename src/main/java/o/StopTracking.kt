/*
 * Binds a category item in the browse bar to its title and icon, then tints the icon by view
 * state. The slugs "All" and "Free" use local strings and drawables. Any other slug uses the
 * category's own name and icon URL. updateState picks the colour selector from a feature flag each
 * time it runs, then applies the colour matching the given state set as a colour filter on the
 * icon.
 */
package o

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView

class StopTracking @Injected constructor(
    private val resources: ResourceProvider,
    private val featureFlags: FeatureFlags
) : BaseCategoryViewHolder() {

    private val icon: SimpleDraweeView by viewBinder().bind(android.R.id.icon, SimpleDraweeView::class)
    private val title: TextView by viewBinder().bind(android.R.id.text1, TextView::class)

    override fun bind(category: CategoryItem, styleProvider: ((String) -> Unit)?) {
        super.bind(category, styleProvider)
        title.text = when (category.categoryData().slug) {
            "All" -> resources.getString(BrowseResources.string.browse_category_all)
            "Free" -> resources.getString(MembershipResources.string.membership_free_freemium_content_free)
            else -> category.categoryData().name
        }
        // This sets the selected state that the colour selectors in updateState can respond to.
        rootView().isSelected = category.isSelected()
        when (category.categoryData().slug) {
            "All" -> icon.setImageDrawable(resources.getDrawable(BrowseResources.drawable.ic_all))
            "Free" -> icon.hierarchy.setPlaceholderImage(BrowseResources.drawable.browse_category_free)
            else -> icon.setImageURI(category.categoryData().iconUrl)
        }
    }

    override fun updateState(currentStyles: IntArray) {
        // The flag is read on every call, so a flag change applies at the next state update.
        val useKineticIconColor = featureFlags.isEnabled(BrowseFeatures.kineticChipsFeature() as Feature)
        val colorStateListRes = if (useKineticIconColor) KineticResources.color.kinetic_chip_core_icon_color else BrowseResources.color.legacy_browse_category_color_selector
        // requireNotNull throws if the colour resource does not resolve. A state set the selector
        // does not match gives a transparent tint.
        icon.setColorFilter(requireNotNull(ContextCompat.getColorStateList(rootView().context, colorStateListRes)).getColorForState(currentStyles, Color.TRANSPARENT))
    }
}
