/*
 * RecyclerView decoration that spaces items by padding each item view with a horizontal spacing
 * and a vertical dimension, both resolved once at construction.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InjectedSpacingItemDecoration @Injectable constructor(
  dimensions: DimensionProvider,
  spacing: HorizontalSpacingProvider
) : RecyclerView.ItemDecoration() {

  private val verticalPadding = dimensions.dimension(R.dimen.large_20dp)
  private val horizontalPadding = spacing.horizontalSpacing()

  /**
   * outRect stays zero, and the spacing comes from padding on the view itself, which replaces the
   * item layout's own padding.
   */
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    view.setPadding(
        horizontalPadding,
        verticalPadding,
        horizontalPadding,
        verticalPadding
    )
  }
}
