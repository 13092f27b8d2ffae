/*
 * Binds an ItemModel to a list row by showing its name in a color resolved through itemContainer,
 * and showing the check image only when the model supplies an icon resource.
 */
package app

import o.ItemModel
import android.widget.ImageView
import android.widget.TextView

class CheckableItem @Inject constructor(
  private val itemContainer: ColorResolver
) : BindableItem() {
  private val checkImage: ImageView by getDelegatedViewFinder().find(R.id.check, ImageView::class)
  private val name: TextView by getDelegatedViewFinder().find(R.id.movement_name, TextView::class)

  fun bind(itemModel: ItemModel) {
    name.text = itemModel.name()
    // A null iconRes() hides the image and skips setImageResource, so the row keeps whatever image
    // it had, but hidden.
    ViewUtils.setShown(checkImage, itemModel.iconRes() != null)
    itemModel.iconRes()?.let { checkImage.setImageResource(it) }
    name.setTextColor(itemContainer.resolveColor(itemModel.color()))
  }

  companion object {
    const val VIEW_TYPE = 8
  }
}
