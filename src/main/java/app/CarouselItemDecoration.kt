/*
 * Sets horizontal offsets for items in a RecyclerView whose adapter is a CarouselAdapter. Every
 * item gets the carousel spacing on both sides. The first item's left side and the last item's
 * right side get the row padding instead. Both sizes are read from the ResourceProvider on every
 * call.
 */
package app

import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import android.view.View

/**
 * Spaces the items of a carousel, with the row padding before the first and after the last item.
 */
class CarouselItemDecoration @Injectable constructor(
  private val dimensions: ResourceProvider
) : RecyclerView.ItemDecoration() {

  private fun horizontalPadding() = dimensions.dimensionPixelSize(
    R.dimen.featured_collection_row_horizontal_padding
  )

  private fun carouselItemSpacing() = dimensions.dimensionPixelSize(
    R.dimen.featured_collection_carousel_item_spacing
  )

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val adapterPosition = parent.getChildAdapterPosition(view)

    // A view with no adapter position returns early, so outRect keeps whatever values it already
    // had.
    if (adapterPosition == -1) {
      return
    }

    val adapter: CarouselAdapter = parent.adapter as CarouselAdapter

    outRect.left = carouselItemSpacing()
    outRect.right = carouselItemSpacing()

    if (adapterPosition == 0) {
      outRect.left = horizontalPadding()
    }

    // With a single item, both checks match, so that item gets the row padding on both sides.
    if (adapterPosition == adapter.itemCount - 1) {
      outRect.right = horizontalPadding()
    }
  }
}
