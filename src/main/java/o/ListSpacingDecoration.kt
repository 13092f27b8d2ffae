package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces list items: every item gets the top offset above it and the same offset below it,
 * except the last item, which gets the bottom offset below it.
 */
public class ListSpacingDecoration @InjectConstructor constructor(resourceProvider: ResourceProvider) : RecyclerView.ItemDecoration() {
   private val topOffset: Int = resourceProvider.getDimensionPixelSize(DesignTokens.Dimen.xxSmall_6dp)
   private val bottomOffset: Int = resourceProvider.getDimensionPixelSize(DesignTokens.Dimen.xLargeSize)

   public override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: androidx.recyclerview.widget.RecyclerView.State
   ) {
      // Views with no adapter position give -1 here, which never equals the last index unless the
      // list is empty.
      val position: Int = parent.getChildAdapterPosition(view)
      // Throws if no adapter is attached.
      val adapter: RecyclerView.Adapter<*> = parent.adapter!!
      outRect.top = this.topOffset
      // With 5 items, positions 0–3 get topOffset below and position 4 gets bottomOffset.
      outRect.bottom = if (position != adapter.itemCount - 1) this.topOffset else this.bottomOffset
   }
}
