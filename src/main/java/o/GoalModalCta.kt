/*
 * A modal for the extreme goal warning with fixed title, subtitle and CTA strings. On bind, the
 * primary button tracks the click and then dismisses the GoalModal obtained from the provider.
 */
package o

import android.view.View

/** [ModalBase] for the extreme goal warning; the CTA tracks the click and dismisses [goalModal]. */
class GoalModalCta @Injected constructor(
    goalModalProvider: checkOffset<GoalModal>,
    container: ModalContainer,
    private val ctaTracker: CtaTracker,
) : ModalBase(container) {

    /**
     * The provider is read once, at construction.
     */
    val goalModal: GoalModal = goalModalProvider.get()

    override val titleRes: Int? = R.string.extreme_goal_modal_title
    override val subtitleRes: Int? = R.string.extreme_goal_modal_subtitle
    override val ctaTextRes: Int? = R.string.extreme_goal_modal_cta_text

    override fun onBind(view: ModalBinding, state: ModalState) {
        super.onBind(view, state)
        // The click listener is set after the base bind.
        setPrimaryClickListener(::onCtaClick)
        bindCtaViews()
    }

    private fun onCtaClick(view: View) {
        ctaTracker.trackClick()
        goalModal.dismiss()
    }
}
