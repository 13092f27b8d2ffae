/*
 * Forwards prepare, start and cancel to the held AnimatorController unchanged.
 */
package o

class AnimatorWrapper(private val animator: AnimatorController) {

    fun prepareAnimation() {
        animator.prepare()
    }

    fun startAnimation() {
        animator.start()
    }

    fun cancelAnimation() {
        animator.cancel()
    }
}
