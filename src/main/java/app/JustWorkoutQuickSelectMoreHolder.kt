/*
 * Binds the chevron icon of a quick-select "more" row and points it down when expanded and right
 * when collapsed.
 */
package app

import android.widget.ImageView
import o.BaseViewHolder

class JustWorkoutQuickSelectMoreHolder @InjectConstructor constructor() : BaseViewHolder() {
    val justWorkoutQuickSelectMoreIcon: ImageView by viewFinder().bindView(
        R.id.just_workout_quick_select_more_icon,
        ImageView::class
    )

    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            justWorkoutQuickSelectMoreIcon.setImageResource(CommonR.drawable.ic_chevron_down)
        } else {
            justWorkoutQuickSelectMoreIcon.setImageResource(CommonR.drawable.ic_chevron_right)
        }
    }
}
