/*
 * Binds an occasion item to a view made of a title, a background and an icon. The title text is
 * copied from the item, and the icon image is loaded from the item's URL. The selection state sets
 * the background's activated flag and picks the icon tint.
 */
package o

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView

class OccasionViewDelegate @InjectConstructor constructor() : BaseViewDelegate() {
    val occasionTitle: TextView by viewFinder().bindView(OccasionsR.id.occasion_title, TextView::class)
    val occasionBackground: View by viewFinder().bindView(OccasionsR.id.occasion_background, View::class)
    val occasionIcon: SimpleDraweeView by viewFinder().bindView(OccasionsR.id.occasion_icon, SimpleDraweeView::class)

    /**
     * Created from the icon view on first access, then reused by every later bind call.
     */
    val resolved: OccasionResolved by lazy { occasionIcon.createOccasionResolved() }

    fun bind(occasion: OccasionItem) {
        occasionTitle.text = occasion.title()
        occasionBackground.isActivated = occasion.isSelected()

        resolved.load(occasion.iconUrl())

        val resolvedColor = if (occasion.isSelected()) {
            ColorsR.color.white
        } else {
            ColorsR.color.slate_1
        }

        // SRC_IN keeps the icon's shape but replaces its colors with the chosen tint. The color
        // resource is resolved against the root view's context.
        occasionIcon.setColorFilter(ContextCompat.getColor(rootView().context, resolvedColor), PorterDuff.Mode.SRC_IN)

        // The listener is replaced on each bind, so a reused view only runs the latest occasion's
        // click action.
        occasionBackground.setOnClickListener { occasion.onClick().invoke() }
    }
}
