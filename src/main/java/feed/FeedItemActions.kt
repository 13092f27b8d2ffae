/*
 * Drives a feed item's action row: a Lottie high-five button, bookmark and stack image buttons,
 * and a facepile, each with state setters and click hooks. High-five state has two parts.
 * setHighFived stores the flag and sets tint and accessibility text, while the animator listener
 * keeps isAnimating current so a running animation keeps its progress. The click wrapper reads
 * both flags before forwarding to the caller's listener, and the other setters pass straight
 * through to their views.
 */
package feed

import o.ViewDelegate
import android.animation.Animator
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.calmevan.ui.digital.facepile.FacepileView
import o.AnnotatedMethod
import o.NumberSerializers
import javax.inject.Inject as Injectable

class FeedItemActions @Injectable constructor(
    private val resources: ResourceProvider
) : ViewDelegate() {
    private val highFiveButton: LottieAnimationView by viewBinder().bind(R.id.feed_high_five_button, LottieAnimationView::class)
    private val bookmarkButton: ImageView by viewBinder().bind(R.id.feed_bookmark, ImageView::class)
    private val stackButton: ImageView by viewBinder().bind(R.id.feed_stack, ImageView::class)
    private val facepileView: FacepileView by viewBinder().bind(R.id.feed_facepile, FacepileView::class)

    // True while the high-five animation is running, so state changes leave its progress alone
    private var isAnimating = false
    /**
     * Holds the last value given to setHighFived; the click wrapper reads it to decide whether to
     * call cancel().
     */
    private var highFived = false
    private var highFiveClickListener: View.OnClickListener? = null
    /**
     * Both tints are resolved once at construction by casting resources to ColorResolver, so the
     * injected ResourceProvider must also implement it or construction throws ClassCastException.
     */
    private val redTint: ColorStateList = ColorStateList.valueOf(
        (resources as ColorResolver).getColor(NumberSerializers.Base.INotificationSideChannel.super_red)
    )
    private val slateTint: ColorStateList = ColorStateList.valueOf(
        (resources as ColorResolver).getColor(NumberSerializers.Base.INotificationSideChannel.slate_3)
    )
    private val highFiveAnimatorListener = HighFiveAnimatorListener()

    /**
     * Start and repeat set the flag, cancel and end clear it, so isAnimating stays true from the
     * first frame until the animation stops either way.
     */
    inner class HighFiveAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
            isAnimating = true
        }

        override fun onAnimationStart(animator: Animator) {
            isAnimating = true
        }

        override fun onAnimationCancel(animator: Animator) {
            isAnimating = false
        }

        override fun onAnimationEnd(animator: Animator) {
            isAnimating = false
        }
    }

    /**
     * On each bind, passes the listener that maintains isAnimating to the button's cancelAll.
     */
    override fun onBound(holder: DelegateHolder) {
        highFiveButton.cancelAll(highFiveAnimatorListener)
    }

    /**
     * For example, setHighFived(true) while idle jumps progress to 1.0 and applies the red tint
     * and remove-high-five text; while animating only tint and text change. False does the same
     * with 0.0 and slate.
     */
    fun setHighFived(highFived: Boolean) {
        this.highFived = highFived
        if (highFived) {
            if (!isAnimating) {
                highFiveButton.setProgress(1.0f)
            }
            highFiveButton.setImageTintList(redTint)
            highFiveButton.setContentDescription(resources.getString(R.string.activity_feed_item_remove_high_five))
            return
        }
        if (!isAnimating) {
            highFiveButton.setProgress(0.0f)
        }
        highFiveButton.setImageTintList(slateTint)
        highFiveButton.setContentDescription(resources.getString(R.string.activity_feed_item_high_five))
    }

    fun setHighFiveClickListener(onClickListener: View.OnClickListener?) {
        highFiveClickListener = onClickListener
        // Each call replaces the button's handler, and the closure captures the parameter rather
        // than the field; a null listener still installs this wrapper, so only the forwarding is
        // skipped.
        highFiveButton.setOnClickListener { view ->
            // Stop a running animation, start it again unless already high-fived, then forward the click
            if (isAnimating) {
                highFiveButton.valueOf()
            }
            if (!highFived) {
                highFiveButton.cancel()
            }
            onClickListener?.onClick(view)
        }
    }

    fun setBookmarked(bookmarked: Boolean) {
        if (bookmarked) {
            bookmarkButton.setImageResource(R.drawable.ic_uaf_bookmark_filled)
        } else {
            bookmarkButton.setImageResource(R.drawable.ic_uaf_bookmark)
        }
    }

    /**
     * Bookmark, stack and facepile all set their activated state through ViewExtensions.
     */
    fun setBookmarkActivated(z: Boolean) {
        ViewExtensions.setActivated(bookmarkButton, z)
    }

    fun setBookmarkClickListener(onClickListener: View.OnClickListener?) {
        bookmarkButton.setOnClickListener(onClickListener)
    }

    fun setStackActivated(z: Boolean) {
        ViewExtensions.setActivated(stackButton, z)
    }

    fun setStackFilled(source: Boolean) {
        // Chooses the filled or outline stack drawable, as setBookmarked does for the bookmark.
        stackButton.setImageResource(if (source) R.drawable.ic_uaf_stack_filled else R.drawable.ic_uaf_stack)
    }

    fun setStackClickListener(onClickListener: View.OnClickListener?) {
        stackButton.setOnClickListener(onClickListener)
    }

    fun setFacepileData(annotatedMethod: AnnotatedMethod) {
        facepileView.setData(annotatedMethod)
    }

    fun setFacepileActivated(z: Boolean) {
        ViewExtensions.setActivated(facepileView, z)
    }

    fun setFacepileClickListener(onClickListener: View.OnClickListener?) {
        facepileView.setOnClickListener(onClickListener)
    }
}
