/*
 * Each setter forwards one value to one of two views looked up by id through property delegates.
 * The image view takes the image and padding, while the text view takes the badge text, margins,
 * text color, background tint and visibility.
 */
package o

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class BadgeView @KeepConstructor constructor() : ViewBindingHolder() {

    private val badgeViewButton by viewBinder().bind(R.id.badge_view_button, ImageView::class)
    private val badgeViewBadge by viewBinder().bind(R.id.badge_view_badge, TextView::class)

    fun setBadgeImage(resId: Int) {
        badgeViewButton.setImageResource(resId)
    }

    fun setBadgeText(text: String) {
        badgeViewBadge.text = text
    }

    fun setBadgePadding(padding: Int) {
        badgeViewButton.setPadding(padding, padding, padding, padding)
    }

    /**
     * A null argument leaves that margin as it is, so setBadgeMargins(8, null, null, null) changes
     * only leftMargin. The cast requires the badge's parent to give it ConstraintLayout params.
     */
    fun setBadgeMargins(left: Int?, right: Int?, top: Int?, bottom: Int?) {
        (badgeViewBadge.layoutParams as ConstraintLayout.LayoutParams).apply {
            left?.let { leftMargin = it }
            right?.let { rightMargin = it }
            top?.let { topMargin = it }
            bottom?.let { bottomMargin = it }
        }.also {
            // The edited params are assigned back so the badge is laid out with the new margins.
            badgeViewBadge.layoutParams = it
        }
    }

    fun setBadgeTextColor(color: Int) {
        badgeViewBadge.setTextColor(color)
    }

    fun setBadgeTintList(list: ColorStateList) {
        badgeViewBadge.backgroundTintList = list
    }

    fun setBadgeVisible(visible: Boolean) {
        badgeViewBadge.setVisible(visible)
    }
}
