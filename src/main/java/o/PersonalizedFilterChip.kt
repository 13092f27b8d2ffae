/*
 * View holder for a filter chip that shows the chip's text in a title view and loads the chip's
 * image URL into an icon view.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.polaris.PolarisChip

class PersonalizedFilterChip @InjectConstructor constructor() : DelegatedViewHolder() {
    private val icon: SimpleDraweeView by getDelegatedViewFinder().bindView(R.id.personalized_filter_icon, SimpleDraweeView::class)
    private val title: TextView by getDelegatedViewFinder().bindView(R.id.personalized_filter_title, TextView::class)

    fun bind(chip: PolarisChip) {
        title.text = chip.text
        icon.setImageURI(chip.imageUrl)
    }
}
