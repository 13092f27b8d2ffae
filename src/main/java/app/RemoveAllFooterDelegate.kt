/*
 * Drives a footer that swaps between a single prompt button and a confirmation group made of text,
 * a remove-all button and a cancel button. Tapping the prompt fades in the confirmation, and
 * cancel fades back to the prompt. setAccessState shows the footer only in EDITING; any other
 * state resets it to the prompt and hides it. promptHiding records which side was last requested,
 * so re-entering EDITING restores it. Each swap runs four 150 ms fades together through the
 * injected ViewAnimator.
 */
package app

import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import o.BaseViewDelegate

class RemoveAllFooterDelegate @InjectConstructor constructor(
    private val merger: ViewAnimator
) : BaseViewDelegate() {

    private val removeAllPromptButton: TextView by getDelegatedViewFinder().bindView(
        StackedClassesR.id.remove_all_prompt_button,
        TextView::class
    )

    private val removeAllPromptText: TextView by getDelegatedViewFinder().bindView(
        StackedClassesR.id.remove_all_prompt_text,
        TextView::class
    )

    private val removeAllButton: Button by getDelegatedViewFinder().bindView(
        StackedClassesR.id.remove_all_button,
        Button::class
    )

    private val cancelButton: View by getDelegatedViewFinder().bindView(
        StackedClassesR.id.cancel_button,
        View::class
    )

    // True while the confirmation (prompt text, remove-all and cancel buttons) is shown instead of the prompt button.
    private var promptHiding = false

    /**
     * Wires the internal prompt/confirmation toggle once the views are bound; the remove-all
     * action itself is supplied later through setOnRemoveAllClickListener.
     */
    override fun onViewsBound(bindings: BoundViews) {
        super.onViewsBound(bindings)

        cancelButton.setOnClickListener {
            showPrompt()
        }
        removeAllPromptButton.setOnClickListener {
            hidePrompt()
        }
    }

    fun setOnRemoveAllClickListener(onClick: () -> Unit) {
        removeAllButton.setOnClickListener {
            onClick()
        }
    }

    /**
     * A null state falls into the else branch, so it hides the footer like any non-editing state.
     */
    fun setAccessState(state: AccessState?) {
        when (state) {
            AccessState.EDITING -> {
                // Keeps the current prompt or confirmation state while the footer is shown.
                if (promptHiding) hidePrompt() else showPrompt()
                root.showView()
            }
            else -> {
                showPrompt()
                root.hideView()
            }
        }
    }

    private fun showPrompt() {
        promptHiding = false

        // The flag is updated before this check, so a repeated call still records the request even
        // when no animation runs.
        if (removeAllPromptButton.isVisible) return

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            merger.fadeIn(removeAllPromptButton, animationDuration),
            merger.fadeOut(removeAllPromptText, animationDuration),
            merger.fadeOut(removeAllButton, animationDuration),
            merger.fadeOut(cancelButton, animationDuration)
        )
        animatorSet.start()
    }

    private fun hidePrompt() {
        promptHiding = true

        // Only a gone prompt button counts as already swapped; any other visibility starts the
        // fade.
        if (removeAllPromptButton.isGone) return

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            merger.fadeOut(removeAllPromptButton, animationDuration),
            merger.fadeIn(removeAllPromptText, animationDuration),
            merger.fadeIn(removeAllButton, animationDuration),
            merger.fadeIn(cancelButton, animationDuration)
        )
        animatorSet.start()
    }

    companion object {

        private const val animationDuration = 150L
    }
}
