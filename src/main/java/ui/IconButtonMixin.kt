/*
 * Base mixin for an icon button that binds an icon, a badge and a loading indicator, and swaps the
 * icon for the indicator with short alpha fades. Setting iconVisible calls animateIconVisibility,
 * which keeps one tracked animator and cancels it before starting each new fade.
 */
package ui

import o.ViewVisibility
import android.content.res.ColorStateList
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView

abstract class IconButtonMixin(
    protected val host: MixinHost
) : ViewMixin() {

    protected val iconImage: ImageView by viewBinder().bindView(R.id.icon_button_image, ImageView::class)
    protected val badge: TextView by viewBinder().bindView(R.id.icon_button_badge, TextView::class)
    protected val loadingIndicator: ActivityIndicatorView by viewBinder().bindView(R.id.icon_button_loading_indicator, ActivityIndicatorView::class)

    /**
     * Holds the running fade so that a later toggle can cancel it.
     */
    private var iconAnimator: ViewPropertyAnimator? = null

    // While true the icon is faded out and the loading indicator is shown in its place.
    var iconVisible: Boolean = false
        set(value) {
            field = value
            animateIconVisibility(value)
        }

    fun setIconResource(resId: Int) {
        iconImage.setImageResource(resId)
    }

    fun setIconSize(size: Int) {
        iconImage.getLayoutParams().width = size
        iconImage.getLayoutParams().height = size
    }

    fun setIconTint(tint: ColorStateList) {
        // The same tint also colours the indicator, so both states match.
        loadingIndicator.setColor(tint)
        iconImage.setImageTintList(tint)
    }

    fun setBadgeShown(shown: Boolean) {
        ViewVisibility.setVisible(badge, shown)
    }

    fun setBadgeText(text: String) {
        badge.setText(text)
    }

    private fun animateIconVisibility(show: Boolean) {
        // Cancelling also drops the pending end action, so an interrupted fade-out never shows the
        // indicator.
        iconAnimator?.cancel()

        if (show) {
            animateIconImageAlpha(0f) { ViewVisibility.show(loadingIndicator) }
        } else {
            ViewVisibility.hide(loadingIndicator)
            // The posted callback is not cancelled, so it re-reads iconVisible; if that became
            // true within the 80 ms, the fade-in is skipped.
            rootView().postDelayed({ if (!iconVisible) animateIconImageAlpha(1f) }, 80L)
        }
    }

    private fun animateIconImageAlpha(alpha: Float, onEnd: (() -> Unit)? = null) {
        iconAnimator = iconImage.animate()
            .alpha(alpha)
            .setDuration(80)
            .withEndAction { onEnd?.invoke() }
            .apply { start() }
    }

    companion object
}
