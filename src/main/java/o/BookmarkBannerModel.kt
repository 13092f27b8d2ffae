package o

import android.content.Context
import com.calmevan.portal.digital.PortalItemBanner

/**
 * Passes the key "bookmarkBanner" to BannerModelBase and keeps onClick, which runs on every tap of
 * a bound banner.
 */
class BookmarkBannerModel(private val onClick: () -> Unit) : BannerModelBase<PortalItemBanner>("bookmarkBanner") {

    override fun buildView(parent: Context): PortalItemBanner = PortalItemBanner(parent)

    override fun bind(banner: PortalItemBanner) {
        // The base bind runs first, so the settings below are applied after it.
        super.bind(banner)
        banner.setIcon(ResourceIds.drawable.ic_bookmark_light)
        banner.setText(StringResources.string.bookmarked_classes)
        banner.setOnClickListener { onClick.invoke() }
        // The new tag stays hidden on every bind.
        banner.setNewTagVisibility(false)
    }
}
