/*
 * Creates an engagement banner view, then binds a promotion and click handler to it after the base
 * model's own binding.
 */
package o

import android.content.Context
import com.calmevan.browse.components.core.dto.Promotion
import com.calmevan.portal.digital.PortalItemEngagementBanner

/**
 * A model for a banner component.
 */
public class PromoBanner(
    name: String = "engagementBanner",
    private val banner: Promotion,
    listener: (() -> Unit)? = null,
    private val onClick: () -> Unit,
) : BaseBannerModel<PortalItemEngagementBanner>(name, listener) {
    override fun bind(view: PortalItemEngagementBanner) {
        super.bind(view)
        view.setBanner(banner)
        // Replaces any click listener already on the view, so a reused view only triggers this
        // model's onClick.
        view.setOnClickListener {
            onClick()
        }
    }

    override fun createView(context: Context): PortalItemEngagementBanner =
        PortalItemEngagementBanner(context)
}
