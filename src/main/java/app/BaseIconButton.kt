/*
 * An abstract view component that shows an icon with a text badge and a loading indicator, taking
 * those three views from the layout through the delegated view finder. Setting isLoading
 * cross-fades between the icon and the indicator. The one iconAnimator field holds the running
 * fade, so each new toggle cancels it before starting the next.
 */
package app

import android.content.res.ColorStateList
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import o.hideView
import o.setVisible
import o.showView

abstract class BaseIconButton(
    protected val headerText: HeaderText
) : BaseViewComponent() {

    protected val iconImage: ImageView by getDelegatedViewFinder().find(
        R.id.icon_button_image, ImageView::class
    )
    protected val badge: TextView  by getDelegatedViewFinder().find(
        R.id.icon_button_badge, TextView::class
    )
    protected val loadingIndicator:ActivityIndicatorView by getDelegatedViewFinder().find(
        R.id.icon_button_loading_indicator, ActivityIndicatorView::class
    )

    private var iconAnimator: ViewPropertyAnimator? = null

    /**
     * Every assignment restarts the fade, even when the value does not change.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            animateLoading(value)
        }

    fun setIconResource(resId: Int) {
            iconImage.setImageResource(resId)
        }

    fun setIconSize(size: Int) {
            iconImage.layoutParams.width = size
            iconImage.layoutParams.height = size
        }

    fun setBadgeVisible(visible: Boolean) {
            badge.setVisible(visible)
        }

    fun setBadgeText(text: String) {
            badge.text = text
        }

    fun setIconTint(list: ColorStateList) {
            // The same colour list tints both the indicator and the icon, so they match while they
            // cross-fade.
            loadingIndicator.setColor(list)
            iconImage.imageTintList = list
        }

    // Fades the icon out before showing the indicator, and fades it back in after hiding it.
    private fun animateLoading(show: Boolean) {
            // A cancelled ViewPropertyAnimator does not run its end action, so a stale fade cannot
            // show the indicator after loading has been turned off.
            iconAnimator?.cancel()
            if (show) {
                animateIconImageAlpha(0.0f) {
                    loadingIndicator.showView()
                }
            } else {
                loadingIndicator.hideView()
                // The delay matches the 80 ms fade, and isLoading is checked again so the icon
                // stays hidden if loading restarted during that time.
                root.postDelayed({
                    if (!isLoading) resetIconAlpha()
                }, 80L)
            }
        }

    private fun animateIconImageAlpha(alpha: Float, endAction: (() -> Unit)? = null) {
            // The animator is stored so that animateLoading can cancel it.
            iconAnimator = iconImage.animate()
                .alpha(alpha)
                .setDuration(80L)
                .withEndAction { endAction?.invoke() }
                .apply { start() }
        }

    private fun resetIconAlpha() {
            animateIconImageAlpha(1.0f)
        }

    companion object {
        const val DEFAULT_PADDING_DP = 8
    }
}
