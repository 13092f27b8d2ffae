/*
 * Sets the text and a leading icon on a label TextView bound by id.
 */
package o

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources as DrawableLoader

class TextLabel @InjectConstructor constructor() : ViewFinderHolder() {

  private val textViewDelegate = delegatedViewFinder.bindView(R.id.class_label_text, TextView::class)

  private val text by textViewDelegate

  fun setText(labelText: String) {
    text.text = labelText
  }

  fun setIcon(
    iconRes: Int,
    iconInsetRes: Int
  ) {
    // The icon is drawn as a square whose side is the xSmall_8dp dimension.
    val iconSize = text.context.resources.getDimensionPixelSize(CommonR.dimen.xSmall_8dp)
    val icon = DrawableLoader.getDrawable(text.context, iconRes)?.apply {
      // The bounds must be set here because setCompoundDrawables draws each drawable at the bounds
      // it already has.
      setBounds(0, 0, iconSize, iconSize)
    }

    // Only the first drawable is given; the other positions keep their defaults.
    text.setCompoundDrawables(icon, null, null, null)

    // This padding is applied even when the icon resource fails to load and the icon is null.
    text.compoundDrawablePadding = text.resources.getDimensionPixelSize(iconInsetRes)
  }
}
