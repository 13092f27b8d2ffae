/*
 * Shows a modal sheet for tier features and hands its behaviour to an injected delegate. The
 * presentation mode comes from an injected picker, and `modalStyle` returns the same value. Once
 * the view exists, the delegate binds it with this fragment, and back presses go to the delegate.
 * A dismiss request goes to `delegate.onCloseRequested`. An actual dialog dismissal flows through
 * `onDismissed` and `notifyDismissed` to `delegate.onDismissed`. `newInstance` attaches the view
 * model's parameter.
 */
package com.calmevan.membership.gating.tierfeatures

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import shared.ModalSheet
import shared.PresentationMode
import shared.PresentationModePicker
import shared.R
import shared.handleBackPressed
import common.tagOf
import common.withParameter

class TierFeaturesSheetFragment : ModalFragment(), ModalSheet {
    interface TierFeaturesSheetListener {
        fun onPrimaryAction()

        fun onRetry()

        fun onDismiss()
    }

    /** Where the sheet's view model sends the member: the host's answers (TierFeaturesSheetListener). */
    interface Navigator {
        fun dismiss()

        fun showUpgrade()

        fun showLearnMore()
    }

    /**
     * Field-injected. It must be set before `onViewCreated`, or the lateinit read throws.
     */
    @Injected
    lateinit var delegate: TierFeaturesSheetFragmentDelegate

    @Injected
    lateinit var presentationModePicker: PresentationModePicker

    /**
     * The picker is asked on every call, and the result is not cached.
     */
    override fun presentationMode(): PresentationMode = presentationModePicker.pick()

    override fun modalStyle(): PresentationMode = presentationMode()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_tier_features, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view is ready. It passes this fragment so the delegate can call
        // back into it.
        delegate.bind(view, this)
        // Back presses go to the delegate instead of the default handling.
        handleBackPressed {
            delegate.onBackPressed()
        }
    }

    override fun onDismissRequested() {
        // A request only tells the delegate. The sheet is not dismissed here.
        delegate.onCloseRequested()
    }

    fun onActionClicked() {
        delegate.onActionClicked()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base class handles the dialog first, then the delegate is told.
        super.onDismiss(dialog)
        onDismissed()
    }

    override fun onDismissed() {
        notifyDismissed()
    }

    protected fun notifyDismissed() {
        delegate.onDismissed()
    }

    companion object Companion {
        val tag: String = tagOf(TierFeaturesSheetFragment::class)

        fun newInstance(parameter: TierFeaturesSheetFragmentViewModel.Parameter): TierFeaturesSheetFragment {
            // The cast is needed because `withParameter` returns a more general type.
            return TierFeaturesSheetFragment().withParameter(parameter) as TierFeaturesSheetFragment
        }
    }
}
