/*
 * Binds an icon view and a text view from its layout and exposes setters that push a label or
 * drawable into them.
 */
package o

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

class IconTextItemHolder @HolderConstructor constructor() : BindingHolder() {

    private val icon: ImageView by viewBinder().bind(R.id.item_icon, ImageView::class)
    private val text: TextView by viewBinder().bind(R.id.item_text, TextView::class)

    /**
     * A null label leaves the view showing empty text.
     */
    fun setText(label: String?) {
        text.text = label
    }

    fun setIcon(drawable: Drawable?) {
        icon.setImageDrawable(drawable)
    }
}
