/*
 * Fills a row with a filter's name, icon and selection state, and passes switch changes back
 * through the model's onToggle callback, which receives the same model bound here.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.raltabex.dto.FilterName

class FilterToggleViewHolder @Injectable constructor() : DelegatedViewHolder() {
    private val name by delegatedViewFinder.bindView(R.id.filter_toggle_name, TextView::class)
    private val icon by delegatedViewFinder.bindView(R.id.filter_toggle_icon, SimpleDraweeView::class)
    private val switch by delegatedViewFinder.bindView(R.id.filter_toggle_switch, SwitchMaterial::class)

    fun bind(model: FilterToggle) {
        root.isActivated = model.isSelected
        name.text = model.name
        // A null iconUrl stays null, so the bundled-drawable branch below handles it.
        val iconUrl = model.iconUrl?.let { ImageUrls.format(it) }
        if (iconUrl != null) {
            icon.setImageURI(iconUrl)
        } else {
            // Without a remote icon, known filters fall back to a bundled drawable
            icon.setImageResource(
                when (model.slug) {
                    FilterName.IS_FREEMIUM.slug -> SharedR.drawable.browse_category_free
                    FilterName.IS_FAVORITE.slug -> R.drawable.ic_filter_bookmark_new
                    FilterName.MADE_FOR_BODY_TRACKING.slug -> R.drawable.ic_filter_movement_tracker
                    else -> 0
                }
            )
        }
        // Clearing the listener first keeps the isChecked assignment during a rebind from firing
        // the previous model's onToggle.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = model.isSelected
        // Both callback arguments are ignored, so onToggle sees the model as bound, with its
        // isSelected still the pre-toggle value.
        switch.setOnCheckedChangeListener { _, _ -> model.onToggle.invoke(model) }
    }
}
