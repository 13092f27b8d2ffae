/*
 * Shows a modal sheet for choosing a term and hands all of its work to an injected delegate. Both
 * injected fields must be set before the fragment is used. Confirm, dismiss and the cancel calls
 * each pass straight to the delegate, and a back press goes through dismiss. Build instances with
 * newInstance so the view model's parameter comes attached.
 */
package com.calmevan.membership.gating.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.membership.tiers.TierWithTerm
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject as Injected
import shared.ModePicker
import shared.R
import shared.TermSheetCallbacks as SheetCallbacks
import shared.TermSelectionSheetDelegate as SheetPresenter
import shared.SheetResult
import shared.addBackHandler
import common.fragmentTag
import shared.putParameter

class TermSelectionSheetFragment : ModalFragment(), SheetCallbacks {

    interface Listener {

        fun onConfirm()

        fun onTierChanged(selectedTier: TierWithTerm, defaultTier: TierWithTerm)
    }

    /** Where the sheet's view model sends the member: a picked term, which its host hears (Listener), or away. */
    interface Navigator {
        fun navigateToTerm(fromTierWithTerm: TierWithTerm?, toTierWithTerm: TierWithTerm)

        fun dismiss()
    }

    /** The screen that opened the sheet (its parameter's source). */
    enum class Source {
        Gating,
        Onboarding,
    }

    @Injected
    lateinit var delegate: SheetPresenter

    @Injected
    lateinit var presentationModePicker: ModePicker

    override fun onConfirm() = cancelSheet()

    /**
     * Not cached: each read asks the picker again, so modalStyle can get a different mode on each
     * call.
     */
    override val onAction: SheetResult
        get() = presentationModePicker.pickMode()

    override fun modalStyle(): SheetResult = onAction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate gets the inflated view and this fragment as its callbacks.
        delegate.bind(view, this)
        addBackHandler { dismiss() }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_term_selection, container, false)

    protected fun cancelSheet() = delegate.cancel()

    fun cancelAll() = delegate.cancelAll()

    /**
     * Dismissal reaches the delegate as confirm.
     */
    override fun onDismiss() = delegate.confirm()

    companion object {

        val TAG = TermSelectionSheetFragment::class.fragmentTag()

        fun newInstance(
            parameter: TermSelectionSheetFragmentViewModel.Parameter
        ): TermSelectionSheetFragment {
            // Use this rather than the bare constructor so putParameter attaches the parameter.
            return TermSelectionSheetFragment().putParameter(parameter)
        }
    }
}
