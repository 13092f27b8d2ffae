/*
 * Binds a personalized filter chip into a reusable holder view: the title always gets the chip's
 * text, and the icon is shown with the chip's image URL or hidden when that URL is null. The
 * layout can also be widened to the parent afterwards.
 */
package o

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.R
import com.raltabex.dto.polaris.PolarisChip

class PersonalizedFilterHolder @HolderConstructor constructor() : BindingHolder() {
    private val icon: SimpleDraweeView by viewBinder().bind(R.id.personalized_filter_icon, SimpleDraweeView::class)
    private val title: TextView by viewBinder().bind(R.id.personalized_filter_title, TextView::class)

    fun bind(chip: PolarisChip) {
        title.text = chip.getText()
        if (chip.getImageUrl() == null) {
            ViewVisibility.hide(icon)
        } else {
            ViewVisibility.show(icon)
            icon.setImageURI(chip.getImageUrl())
        }
    }

    // Stretches the filter root to the full width and re-lays it out afterwards.
    fun matchParentWidth() {
        val itemView = itemView()
        (itemView as ViewGroup).findViewById<ViewGroup>(R.id.personalized_filter_root)?.let { root ->
            val layoutParams = root.layoutParams as ConstraintLayout.LayoutParams
            // The params object is changed in place without setLayoutParams, so the posted
            // requestLayout is what applies the new width.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            root.post { root.requestLayout() }
        }
    }
}
