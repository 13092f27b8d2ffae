/*
 * Supplies slide and fade animations for transitions, all lasting the platform's short animation
 * time. Targets that report an edge slide toward or away from it, with top treated apart from
 * every other edge. Other targets fade.
 */
package o

import android.content.res.Resources
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

open class SlideFadeTransitions : TransitionAnimationProvider {
    /**
     * The duration is read once per instance from the system resources, so every animation from
     * one provider shares it.
     */
    private val animationDuration = Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime).toLong()

    override fun createExitAnimation(e: TransitionTarget): Animation {
        if (e !is EdgeTransitionTarget) {
            return AnimationFactory.configureAnimation(AlphaAnimation(0.0f, 1.0f), animationDuration, true)
        }
        // A top-edge target moves from -1 to 0 and any other edge from 1 to 0. The enter animation
        // uses the reverse pairs.
        return if (e.edge() == Edge.TOP) {
            AnimationFactory.createTranslateAnimation(-1.0f, 0.0f, animationDuration, false)
        } else {
            AnimationFactory.createTranslateAnimation(1.0f, 0.0f, animationDuration, false)
        }
    }

    override fun createEnterAnimation(e: TransitionTarget): Animation {
        if (e !is EdgeTransitionTarget) {
            return AnimationFactory.configureAnimation(AlphaAnimation(1.0f, 0.0f), animationDuration, false)
        }
        if (e.edge() == Edge.TOP) {
            return AnimationFactory.createTranslateAnimation(0.0f, -1.0f, animationDuration, false)
        }
        return AnimationFactory.createTranslateAnimation(0.0f, 1.0f, animationDuration, false)
    }
}
