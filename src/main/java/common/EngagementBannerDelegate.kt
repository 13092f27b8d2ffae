package common

import com.calmevan.browse.components.core.dto.Promotion

/** Drives an engagement banner view: bound to the view's finder, it shows the promotion it is given. */
interface EngagementBannerDelegate {
    fun bind(viewFinder: ViewBindingListener)

    fun setPromotion(promotion: Promotion)
}
