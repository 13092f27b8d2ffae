package shared

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject

/**
 * A feature row of the circuits education modal (CircuitsEducationModalFeatureListItem): its
 * layout's icon shows the row's android:icon and its text the row's text.
 */
class DefaultCircuitsEducationModalFeatureListItemDelegate @Inject constructor() :
    CircuitsEducationModalFeatureListItemDelegate {
    private lateinit var icon: ImageView
    private lateinit var text: TextView

    override fun bind(views: ViewWrapper) {
        icon = views.requireView(android.R.id.icon, ImageView::class)
        text = views.requireView(android.R.id.text1, TextView::class)
    }

    override fun setIcon(icon: Drawable?) {
        this.icon.setImageDrawable(icon)
    }

    override fun setText(text: String?) {
        this.text.text = text
    }
}
