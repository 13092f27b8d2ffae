/*
 * Item model for a promotion banner: each bind runs the base binding, then shows the promotion and
 * sends clicks to onClick.
 */
package o

import o.BaseEpoxyModel as ItemModel
import android.content.Context
import com.calmevan.browse.components.core.dto.Promotion
import com.calmevan.portal.digital.PortalItemEngagementBanner

class PromoBannerModel(
    title: String,
    private val promotion: Promotion,
    onView: (() -> Unit)?,
    private val onClick: () -> Unit,
) : ItemModel<PortalItemEngagementBanner>(title, onView) {
    override fun bind(view: PortalItemEngagementBanner) {
        super.bind(view)

        view.setBanner(promotion)
        view.setOnClickListener { onClick() }
    }

    override fun createView(context: Context): PortalItemEngagementBanner = PortalItemEngagementBanner(context)
}
