/*
 * A draggable modal sheet that shows the tier comparison. Its inflated content view and the
 * fragment itself are handed to an injected delegate. An injected picker supplies the presentation
 * mode, which also serves as the modal style.
 */
package com.calmevan.membership.gating.tiercomparison

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.EmbeddedImageLoader
import shared.PresentationMode
import shared.PresentationModePicker
import app.R
import app.TierComparisonDelegate
import app.addBackPressedCallback
import app.logTag
import common.withParameters
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

/**
 * Fragment to display the tier comparison.
 */
class TierComparisonSheetFragment : ModalFragment(), EmbeddedImageLoader {

    override val isDraggable = true

    @Inject
    lateinit var delegate: TierComparisonDelegate
    @Inject
    lateinit var presentationModePicker: PresentationModePicker

    companion object {
        val TAG: String = logTag(TierComparisonSheetFragment::class)
        /**
         * Passes the parameter through withParameters on a new instance, since the fragment takes
         * no constructor arguments.
         */
        fun newInstance(parameter: TierComparisonSheetFragmentViewModel.Parameter) =
            TierComparisonSheetFragment().withParameters(parameter)
    }

    interface Listener {
        fun onPrimaryAction()

        fun onSecondaryAction()
    }

    /** Where the sheet's view model sends the member: closing or confirming, which its host hears (Listener). */
    interface Navigator {
        fun close()

        fun confirm()
    }

    override fun handleReset() = reset()

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
            inflater.inflate(R.layout.fragment_tier_comparison, container, false)

    override fun presentationMode(): PresentationMode =
        presentationModePicker.pick()

    override fun modalStyle(): PresentationMode = presentationMode()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs after super.onViewCreated, so the delegate receives the view once the base
        // class has handled it.
        delegate.bindView(view, this@TierComparisonSheetFragment)
        // Back press closes the sheet
        addBackPressedCallback { dismiss() }
    }

    /**
     * Both handleReset and this override end in delegate.reset(), so the reset behaviour lives in
     * the delegate.
     */
    override fun reset() = delegate.reset()
}
