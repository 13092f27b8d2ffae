/*
 * List model for the preload banner. createView builds a PortalItemBanner, and bind gives it the
 * preload icon and text, hides its new tag and runs the supplied action on each tap.
 */
package app

import android.content.Context
import com.calmevan.portal.digital.PortalItemBanner

internal class PreloadBannerItemEpoxyModel(private val action: () -> Unit) : ItemEpoxyModel<PortalItemBanner>("preloadBanner") {

    override fun bind(view: PortalItemBanner) {
        super.bind(view)
        view.setIcon(R.drawable.ic_preload_light)
        view.setText(R.string.preloaded_classes)
        view.setOnClickListener { action() }
        view.setNewTagVisibility(false)
    }

    override fun createView(context: Context): PortalItemBanner = PortalItemBanner(context)
}
