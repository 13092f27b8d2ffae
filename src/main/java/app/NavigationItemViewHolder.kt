/*
 * Binds a navigation item's icon and title views and fades the title in or out on request. Views
 * are found through the base class's view finder, and each of the two alpha animators is built by
 * an inner factory object passed to lazy. Each animator is built on first use and reused for every
 * later call. runToggle picks the fade-in animator for a hint and the fade-out one otherwise.
 */
package app

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import o.FadeAnimations as AnimatorProvider

class NavigationItemViewHolder @Injected constructor(
    private val animatorFactory: AnimatorProvider,
    resources: ResourceProvider
) : ViewHolderBase() {

    private val icon: ImageView by delegatedViewFinder.findView(R.id.navigation_item_icon, ImageView::class)
    private val title: TextView by delegatedViewFinder.findView(R.id.navigation_item_title, TextView::class)

    /**
     * Read once at construction from the platform's short animation time; both animators share it.
     */
    private val animDuration: Long = resources.getLong(android.R.integer.config_shortAnimTime)

    private val alphaAnimator: ObjectAnimator by lazy(IconAnimatorFactory())
    private val pulseAnimator: ObjectAnimator by lazy(TitleAnimatorFactory())

    fun setIconDrawable(iconDrawable: Drawable) {
        icon.setImageDrawable(iconDrawable)
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun runToggle(isHint: Boolean) {
        val animator = if (isHint) alphaAnimator else pulseAnimator
        animator.start()
    }

    // Animates the title's alpha towards 1.
    private inner class IconAnimatorFactory : Function0<ObjectAnimator> {

        /**
         * lazy calls this once to build the animator, and later calls reuse that animator.
         */
        override fun invoke(): ObjectAnimator {
            return createAlphaAnimator()
        }

        fun createAlphaAnimator(): ObjectAnimator {
            return animatorFactory.createAlphaAnimator(title, animDuration, 1.0f)
        }
    }

    // Animates the title's alpha towards 0.
    private inner class TitleAnimatorFactory : Function0<ObjectAnimator> {

        override fun invoke(): ObjectAnimator {
            return createPulseAnimator()
        }

        fun createPulseAnimator(): ObjectAnimator {
            return animatorFactory.createAlphaAnimator(title, animDuration, 0.0f)
        }
    }
}
