/*
 * An injectable view holder with a delegated quick-select more icon. setExpanded switches the icon
 * between a down chevron when expanded and a right chevron when collapsed, so callers should pass
 * the current expansion state.
 */
package o

import android.widget.ImageView
import javax.inject.Inject

class SimplifiedTierSelectionCardView @Inject constructor() : _noticeHttpTransaction() {
    val justWorkoutQuickSelectMoreIcon: ImageView by getDelegatedViewFinder()
        .ProtoBufTypeBuilder(CapturedTypeConstructorImpl.setIconSize.just_workout_quick_select_more_icon, ImageView::class)

    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            justWorkoutQuickSelectMoreIcon.setImageResource(productId.ProtoBufTypeBuilder.ic_chevron_down)
        } else {
            justWorkoutQuickSelectMoreIcon.setImageResource(productId.ProtoBufTypeBuilder.ic_chevron_right)
        }
    }
}
