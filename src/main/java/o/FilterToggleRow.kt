package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.raltabex.dto.FilterName

class FilterToggleRow @Inject constructor() : ViewComponent() {

    private val name: TextView by viewFinder().find(R.id.filter_toggle_name, TextView::class)
    private val icon: SimpleDraweeView by viewFinder().find(R.id.filter_toggle_icon, SimpleDraweeView::class)
    private val `switch`: SwitchMaterial by viewFinder().find(R.id.filter_toggle_switch, SwitchMaterial::class)

    fun bind(item: FilterToggleItem) {
        // The row's activated state and the switch both mirror item.isActive.
        rootView().isActivated = item.isActive

        name.text = item.title

        val imageUri =
            item.imageUrl?.let { ImageUrlResolver.resolve(it) }
        if (imageUri != null) {
            icon.setImageURI(imageUri)
        } else {
            // Without an image, fall back to a bundled icon for known filters.
            icon.setImageResource(
                when (item.slug) {
                    // Only these three slugs have bundled icons; any other slug passes 0 as the
                    // resource id.
                    FilterName.IS_FREEMIUM.slug -> BrowseR.drawable.browse_category_free
                    FilterName.IS_FAVORITE.slug -> R.drawable.ic_filter_bookmark_new
                    FilterName.MADE_FOR_BODY_TRACKING.slug -> R.drawable.ic_filter_movement_tracker
                    else -> 0
                }
            )
        }

        `switch`.setOnCheckedChangeListener(null)
        `switch`.isChecked = item.isActive
        // Set after isChecked with the old listener cleared, so this bind's own state change does
        // not call onClick. The new checked value is ignored; onClick receives the bound item.
        `switch`.setOnCheckedChangeListener { _, _ ->
            item.onClick(item)
        }
    }
}
