/*
 * Supplies a list banner item, keyed "bookmarkBanner", that builds a PortalItemBanner with a
 * bookmark icon and bookmarked-classes text. The untyped bind casts its argument and hands it to
 * the typed bind, whose click listener reaches the onClick callback through the companion
 * handlers.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.portal.digital.PortalItemBanner

/**
 * a banner item that shows the bookmarked classes entry
 * @param onClick callback to invoke on banner click
 */
class BookmarkBannerItemEpoxyModel(
  private val onClick: () -> Unit
) : BannerItemBase("bookmarkBanner") {

  override fun createView(context: Context): View {
    return createBanner(context)
  }

  override fun bind(p0: Any?) {
    // The cast throws ClassCastException if the bound view is anything other than the
    // PortalItemBanner made by createView.
    bind(p0 as PortalItemBanner)
  }

  fun createBanner(context: Context): PortalItemBanner {
      return PortalItemBanner(context)
  }

    fun bind(view: PortalItemBanner) {
        super.bind(view)
        view.apply {
            icon = IconsR.drawable.ic_bookmark_light
            setText(StringsR.string.bookmarked_classes)
            setOnClickListener { clickedView -> handleBannerClick(this@BookmarkBannerItemEpoxyModel, clickedView) }
            // The new tag is hidden again on every bind.
            setNewTagVisibility(false)
        }
    }

    companion object {
        private fun dispatchBannerClick(model: BookmarkBannerItemEpoxyModel, view: View) {
            model.onClick.invoke()
        }

        fun handleBannerClick(model: BookmarkBannerItemEpoxyModel, view: View) {
            dispatchBannerClick(model, view)
        }
    }
}
