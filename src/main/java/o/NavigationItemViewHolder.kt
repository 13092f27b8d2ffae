/*
 * Binds one navigation item's icon and title views and animates the title on request. The injected
 * factory builds two animators on the title view, targeting 1 and 0. Each uses the platform's
 * short animation time and is created lazily on first use, so the bound views already exist.
 */
package o

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

class NavigationItemViewHolder @Injectable constructor(
    private val owner: AnimatorFactory,
    resources: ResourceProvider
) : BindingViewHolder() {
    private val iconView: ImageView by views()
        .bind(NavigationR.id.navigation_item_icon, ImageView::class)
    private val titleView: TextView by views()
        .bind(NavigationR.id.navigation_item_title, TextView::class)

    private val duration = resources.getLong(android.R.integer.config_shortAnimTime)
    private val showAnimator: ObjectAnimator by lazy { owner.createAnimator(titleView, duration, floatArrayOf(1f)) }
    private val hideAnimator: ObjectAnimator by lazy { owner.createAnimator(titleView, duration, floatArrayOf(0f)) }

    fun setIcon(drawable: Drawable) = iconView.setImageDrawable(drawable)

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Reuses the cached animator for the requested state, so repeated calls restart the same
     * animator instead of creating new ones.
     */
    fun animate(showTitle: Boolean) = (if (showTitle) showAnimator else hideAnimator).start()
}
