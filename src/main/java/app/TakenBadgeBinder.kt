/*
 * Finds three views of a badge layout through delegated view finders: the container, a check-mark
 * image and a text label. It then restyles all three together in a single call.
 */
package app

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class TakenBadgeBinder @InjectConstructor constructor() : BaseViewDelegate() {

    private val layout by getDelegatedViewFinder()
        .bindView(R.id.taken_badge_layout, ConstraintLayout::class)

    private val takenCheck by getDelegatedViewFinder()
        .bindView(R.id.taken_check_mark, ImageView::class)

    private val takenText by getDelegatedViewFinder()
        .bindView(R.id.taken_text, TextView::class)

    /**
     * The check mark is tinted with a color filter rather than having its image replaced, and the
     * background may be null.
     */
    fun applyStyle(takenTextColor: Int, takenCheckMarkColor: Int, background: Drawable?) {
        takenText.setTextColor(takenTextColor)
        takenCheck.setColorFilter(takenCheckMarkColor)
        layout.setBackground(background)
    }
}
