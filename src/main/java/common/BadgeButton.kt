package common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A toolbar button with a count badge in its top end corner (the community screen's notifications
 * button): its content comes from the layout, the badge is shown or hidden by its owner.
 */
class BadgeButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val badge: TextView = TextView(context).apply {
        visibility = GONE
        setBackgroundColor(Color.RED)
        setTextColor(Color.WHITE)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added after the layout's own content, so the badge draws over it.
        addView(badge)
    }

    fun setBadgeVisibleOrGone(visible: Boolean) {
        badge.visibility = if (visible) VISIBLE else GONE
    }

    fun setBadgeText(text: String) {
        badge.text = text
    }
}
