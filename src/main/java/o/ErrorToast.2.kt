/*
 * Shows an error toast by setting its message, revealing its container and sliding it down into
 * place, and hides it by sliding it up by the root's measured height before hiding the container.
 * The toastShown flag keeps repeated show or hide calls from replaying the slide, and a tap on the
 * root hides the toast.
 */
package o

import android.animation.Animator
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

class ErrorToast @ConstructorInjected constructor() : ViewDelegate() {
    private val containerDelegate = getDelegatedViewFinder().bindView(R.id.error_toast_container, Reflection.getOrCreateKotlinClass(View::class.java))
    private val messageDelegate = getDelegatedViewFinder().bindView(R.id.error_toast_message, Reflection.getOrCreateKotlinClass(TextView::class.java))

    private var toastShown = false

    override fun onViewsBound(views: BoundViews) {
        getRoot().setOnClickListener { view -> onContainerClicked(view) }
    }

    fun applyGravity(gravity: Int) {
        getMessage().setGravity(gravity)
    }

    private fun resolveContainer(): View = containerDelegate.getValue(this, propertyRefs[0])
    private fun getMessage(): TextView = messageDelegate.getValue(this, propertyRefs[1])

    fun showToast(text: String) {
        getMessage().setText(text)
        ViewUtils.showView(resolveContainer())
        // Clearing the listener drops the one hideToast attached to this view's reused animator;
        // otherwise the end of this slide-in would hide the container again.
        if (!toastShown) resolveContainer().animate().setListener(null).setDuration(400).translationY(0f).start()
        toastShown = true
    }

    fun hideToast() {
        if (toastShown) resolveContainer().animate()
            .setDuration(400)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) { ViewUtils.hideView(resolveContainer()) }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            .translationY(-getRoot().measuredHeight.toFloat()).start()

        // Reset at once, before the slide ends, so a showToast during the hide slides the toast
        // back down.
        toastShown = false
    }

    private fun onContainerClicked(view: View) {
        hideToast()
    }

    companion object {
        /**
         * Order must match the indexes 0 (container) and 1 (message) used by the two getters.
         */
        private val propertyRefs = arrayOf(
            Reflection.property1(PropertyReference1Impl(ErrorToast::class.java, "container", "getContainer()Landroid/view/View;", 0)),
            Reflection.property1(PropertyReference1Impl(ErrorToast::class.java, "message", "getMessage()Landroid/widget/TextView;", 0))
        )
    }
}
