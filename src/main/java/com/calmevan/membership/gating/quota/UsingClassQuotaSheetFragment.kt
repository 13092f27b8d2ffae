package com.calmevan.membership.gating.quota

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.membership.common.data.UserTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment

import javax.inject.Inject as Injected
import shared.UsingClassQuotaSheetFragmentDelegate
import shared.UsingClassQuotaSheetViewModel
import shared.loggingTag
import shared.setOnDismissListener
import common.withArguments

/**
 * This class couples the [UsingClassQuotaSheetFragmentDelegate] with a [ModalFragment] lifecycle.
 */
class UsingClassQuotaSheetFragment : ModalFragment() {
    /**
     * Inflates and binds the sheet's view
     */
    @Injected
    lateinit var delegate: UsingClassQuotaSheetFragmentDelegate

    /**
     * Supplies the presentation mode of the modal
     */
    @Injected
    lateinit var presentationModePicker: UsingClassQuotaSheetViewModel

    companion object {
        val TAG: String = UsingClassQuotaSheetFragment::class.loggingTag()

        /**
         * Creates the sheet with [userTieringInfo] and [source] set as its arguments.
         */
        fun newInstance(userTieringInfo: UserTieringInfo, source: NavigationSource): UsingClassQuotaSheetFragment =
            UsingClassQuotaSheetFragment().withArguments(
                UsingClassQuotaSheetFragmentViewModel.Parameter(userTieringInfo, source)
            ) as UsingClassQuotaSheetFragment
    }

    interface QuotaListener{
        fun onToggled(enabled: Boolean)
        fun onDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs after super, on the view returned from onCreateContentView.
        delegate.bindView(view, this)
        // Dismiss signals from this listener always end in dismiss().
        setOnDismissListener { dismiss() }
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params and the
     * fragment attaches the view itself. Requires delegate to be injected already, or the lateinit
     * read throws.
     */
    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(delegate.layoutRes(), container, false)

    override fun modalStyle() = presentationModePicker.pickPresentationMode()

    /**
     * Close requests go through closeSheet, leaving the closing to the delegate.
     */
    override fun onDismissRequested() {
        closeSheet()
    }

    protected open fun closeSheet() {
        delegate.onClose()
    }
}
