/*
 * Supplies an ObjectAnimator whenever it is invoked, built by the controller's animator factory
 * from its target view and duration.
 */
package o

import android.animation.ObjectAnimator

internal class AnimatorLambda(private val tail: SidebarController) : kotlin.jvm.functions.Function0<android.animation.ObjectAnimator> {
    /**
     * All three values are read from the controller at call time, not when the lambda is made.
     */
    fun createAnimator(): ObjectAnimator = SidebarController.getAnimatorFactory(tail).create(SidebarController.getTargetView(tail), SidebarController.getDuration(tail), 1f)
    override operator fun invoke(): android.animation.ObjectAnimator = createAnimator()
}
