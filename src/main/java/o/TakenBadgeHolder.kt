/*
 * Binds a badge's layout, check mark image and text, and lets callers restyle all three in one
 * call.
 */
package o

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class TakenBadgeHolder @RequiredConstructor constructor() : BaseHolder() {
    private val layout: ConstraintLayout by viewBinder().bind(R.id.taken_badge_layout, ConstraintLayout::class)
    private val takenCheck: ImageView by viewBinder().bind(R.id.taken_check_mark, ImageView::class)
    private val takenText: TextView by viewBinder().bind(R.id.taken_text, TextView::class)

    /**
     * Both ints are colors: the first sets the text color, the second tints the check mark through
     * a color filter; a null drawable leaves the layout with no background.
     */
    fun setTakenStyle(takenText: Int, takenCheck: Int, layoutBackground: Drawable?) {
        this.takenText.setTextColor(takenText)
        this.takenCheck.setColorFilter(takenCheck)
        this.layout.background = layoutBackground
    }
}
