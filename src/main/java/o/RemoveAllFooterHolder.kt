/*
 * Footer view holder that switches between a lone prompt button and a group of prompt text,
 * remove-all button and cancel button, using 150 ms cross-fades built from the injected
 * FooterAnimator. Cancel runs showFooter and the prompt button runs hideFooter, both wired in
 * onBind. The animating flag records which of the two ran last, so setState can restore that
 * layout in editing mode.
 */
package o

import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

internal class RemoveAllFooterHolder @ConstructorInjected constructor(
    private val animator: FooterAnimator
) : BaseFooterHolder() {
    private val removeAllPromptButton by viewBinder().bindViewProperty(R.id.remove_all_prompt_button, TextView::class)
    private val removeAllPromptText by viewBinder().bindViewProperty(R.id.remove_all_prompt_text, TextView::class)
    private val removeAllButton by viewBinder().bindViewProperty(R.id.remove_all_button, Button::class)
    private val cancelButton by viewBinder().bindViewProperty(R.id.cancel_button, View::class)
    /**
     * True after hideFooter and false after showFooter, set before either checks whether to
     * animate.
     */
    private var animating = false

    override fun onBind(bundle: ViewHolderState) {
        super.onBind(bundle)

        cancelButton.setOnClickListener { showFooter() }
        removeAllPromptButton.setOnClickListener { hideFooter() }
    }

    /**
     * The remove-all action is supplied here rather than in onBind, so callers must call this to
     * attach it.
     */
    fun bindRemoveAll(onRemoveAllButtonPressed: () -> Unit) {
        removeAllButton.setOnClickListener { onRemoveAllButtonPressed() }
    }

    fun setState(state: StackMode?) {
        when (state) {
            StackMode.EDITING -> {
                // Editing reapplies the last requested layout; any other state, including null,
                // runs showFooter.
                if (animating) hideFooter() else showFooter()
                editingHeaderDetails.setVisible()
            }
            else -> {
                showFooter()
                editingHeaderDetails.setHidden()
            }
        }
    }

    private fun showFooter() {
        animating = false
        // A hidden prompt button means the group is already shown, so the fade is skipped.
        if (removeAllPromptButton.isHidden()) return
        AnimatorSet().apply {
            playTogether(
                animator.fadeOut(removeAllPromptButton, 150L),
                animator.fadeIn(removeAllPromptText, 150L),
                animator.fadeIn(removeAllButton, 150L),
                animator.fadeIn(cancelButton, 150L)
            )
        }.start()
    }

    private fun hideFooter() {
        animating = true
        // A displayed prompt button means this layout is already in place, so the fade is skipped.
        if (removeAllPromptButton.isDisplayed()) return
        AnimatorSet().apply {
            playTogether(
                animator.fadeIn(removeAllPromptButton, 150L),
                animator.fadeOut(removeAllPromptText, 150L),
                animator.fadeOut(removeAllButton, 150L),
                animator.fadeOut(cancelButton, 150L)
            )
        }.start()
    }

    companion object
}
