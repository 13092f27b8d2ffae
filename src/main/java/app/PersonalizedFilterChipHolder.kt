/*
 * Fills a personalized filter chip. bindChip sets the title text and shows the icon with the
 * chip's image only when imageUrl is non-null, hiding the icon otherwise. resetWidth stretches the
 * personalized_filter_root group to its parent's width and then asks for a new layout.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.polaris.PolarisChip
import o.ViewVisibility

public class PersonalizedFilterChipHolder @Injectable constructor() : DelegatedViewHolder() {
   private final val icon: SimpleDraweeView by getDelegatedViewFinder().bindView(R.id.personalized_filter_icon, SimpleDraweeView::class)
   private final val title: TextView by getDelegatedViewFinder().bindView(R.id.personalized_filter_title, TextView::class)

   public open fun bindChip(chip: PolarisChip) {
      this.title.setText(chip.text)
      if (chip.imageUrl != null) {
         ViewVisibility.showView(this.icon)
         this.icon.setImageURI(chip.imageUrl)
      } else {
         ViewVisibility.hideView(this.icon)
      }
   }

   public open fun resetWidth() {
      val root: View = this.getRoot()
      val rootGroup: ViewGroup = root as ViewGroup
      // When the root holds no view with this id, resetWidth changes nothing.
      val group: ViewGroup? = rootGroup.findViewById(R.id.personalized_filter_root)
      if (group != null) {
         val layoutParams: Any = group.getLayoutParams()
         // -1 is MATCH_PARENT
         (layoutParams as ConstraintLayout.LayoutParams).width = -1
         // The relayout request is posted to the view's queue, so it runs after the current call
         // returns.
         group.post { group.requestLayout() }
      }
   }
}
