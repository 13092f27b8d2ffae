/*
 * Drives an on-screen countdown from a shared state flow: Tick states pop the next number, show it
 * with a scale-and-fade animation and play a tick sound, while Finished states notify the optional
 * overlay listener. When the Tick collection starts, it first runs startAnimations, which sets the
 * progress bar animations going and, through their callbacks, the countdown timer. Both
 * collections run on the injected dispatcher and are tied to root. setOverlay must be called
 * before Finished arrives for the listener to hear it.
 */
package countdown

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.widget.ProgressBar
import android.widget.TextView
import com.calmevan.inclass.common.countdown.CountDownAnimationView
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject as Injectable
import o.BaseViewHolder

class CountdownController @Injectable constructor(
    private val animations: AnimationFactory,
    private val countDownTimer: CountDownTimer,
    private val flowProvider: FlowProvider,
    private val progressHolder: ProgressHolder,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewHolder() {

    private val textView: TextView by delegatedViewFinder.bindView(R.id.count_down_text, TextView::class)
    private val progressBar: ProgressBar by delegatedViewFinder.bindView(R.id.progress_count_down, ProgressBar::class)
    private var overlay: CountDownAnimationView.Listener? = null

    fun start() {
        // Numbers are taken from the end of the list, one per tick
        val values = mutableListOf(1, 2, 3)
        flowProvider.stateFlow()
            .filterIsInstance<CountdownState.Tick>()
            .onStart { startAnimations() }
            .map { values.removeLastOrNull() }
            .filterNotNull()
            .onEach { updateCountdown(it) }
            .flowOn(dispatcherProvider.dispatcher())
            .collectIn(root)

        // Finished is collected separately from Tick, so it still reaches the overlay after the
        // number list is empty.
        flowProvider.stateFlow()
            .filterIsInstance<CountdownState.Finished>()
            .onEach { overlayTick(it) }
            .flowOn(dispatcherProvider.dispatcher())
            .collectIn(root)
    }

    private fun updateCountdown(value: Int) {
        textView.text = value.toString()
        playFadeOut()
        progressHolder.play(CommonR.raw.count_down_tick)
    }

    private fun overlayTick(countdown: CountdownState.Finished) {
        overlay?.onFinished()
    }

    fun setProgressSize(size: Int) {
        val layoutParams = progressBar.layoutParams
        layoutParams.width = size
        layoutParams.height = size
        // Reassigning the params, rather than only mutating them, makes the view lay itself out
        // again at the new square size.
        progressBar.layoutParams = layoutParams
    }

    fun setTextAppearance(appearance: Int) {
        TextViewUtils.setTextAppearanceRes(textView, appearance)
    }

    private fun startAnimations() {
        // The 3000 ms drain animation is built here but not started. The fill-up animation's
        // callback starts the countdown timer and then calls start on it, and the drain's own
        // callback plays the workout-start sound.
        animations.animateProgressDown(progressBar, COUNT_DOWN_DURATION) {
            progressHolder.play(CommonR.raw.count_down_workout_start)
        }.also {
            animations.animateProgressUp(progressBar) {
                countDownTimer.start()
                it.start()
            }.start()
        }
    }

    private fun playFadeOut() {
        animations.createAnimatorSet().also {
            // Scale and fade start together on each tick, so every new number gets both effects at
            // once.
            it.play(buildScaleAnimator())
                .with(buildFadeAnimator())
            it.start()
        }
    }

    private fun buildScaleAnimator(): AnimatorSet {
        val scaleX = animations.createPropertyAnimator(textView, "scaleX")
        val scaleY = animations.createPropertyAnimator(textView, "scaleY")
        val set = animations.createAnimatorSet()
        set.play(scaleX).with(scaleY)
        return set
    }

    // Fades the text in, down to 0.75 and out again, one step after the other
    private fun buildFadeAnimator(): AnimatorSet {
        // Alpha is reset first, so each number starts hidden even if the previous fade was cut
        // short. The three steps last 167, 583 and 250 ms, 1000 ms in all.
        textView.alpha = 0.0f
        val fadeIn = AnimationFactory.dispatch(
            arrayOf<Any>(animations, textView, 167L, floatArrayOf(0.0f, 1.0f)),
            -439886172, 439886172, System.identityHashCode(animations)
        ) as ObjectAnimator
        val fadeHalf = AnimationFactory.dispatch(
            arrayOf<Any>(animations, textView, 583L, floatArrayOf(1.0f, 0.75f)),
            -439886172, 439886172, System.identityHashCode(animations)
        ) as ObjectAnimator
        val fadeOut = AnimationFactory.dispatch(
            arrayOf<Any>(animations, textView, 250L, floatArrayOf(0.75f, 0.0f)),
            -439886172, 439886172, System.identityHashCode(animations)
        ) as ObjectAnimator
        val set = animations.createAnimatorSet()
        set.play(fadeIn).before(fadeHalf)
        set.play(fadeHalf).before(fadeOut)
        set.play(fadeOut)
        return set
    }

    fun setOverlay(icon: CountDownAnimationView.Listener) {
        this.overlay = icon
    }

    fun getOverlay(): CountDownAnimationView.Listener? = overlay

    companion object {
        private const val COUNT_DOWN_DURATION = 3000L
    }
}
