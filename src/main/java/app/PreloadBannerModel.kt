/*
 * List item model that shows the preloaded-classes banner, building a PortalItemBanner and setting
 * its icon, text, click action and hidden new tag.
 */
package app

import o.UntypedEpoxyModel as BaseItemModel
import android.content.Context
import android.view.View
import com.calmevan.portal.digital.PortalItemBanner

class PreloadBannerModel(
    private val onClick: () -> Unit
) : BaseItemModel("preloadBanner") {

    override fun createView(context: Context): View {
        return createBanner(context)
    }

    override fun bind(view: Any) {
        // The view arrives typed as Any and must be the PortalItemBanner made by createView, or
        // the cast throws.
        bindBanner(view as PortalItemBanner)
    }

    fun createBanner(context: Context): PortalItemBanner {
        return PortalItemBanner(context)
    }

    fun bindBanner(banner: PortalItemBanner) {
        // Runs the base binding before applying the banner settings.
        super.bind(banner)

        with(banner) {
            setIcon(R.drawable.ic_preload_light)
            setText(R.string.preloaded_classes)
            setOnClickListener { onClick() }
            setNewTagVisibility(false)
        }
    }
}
