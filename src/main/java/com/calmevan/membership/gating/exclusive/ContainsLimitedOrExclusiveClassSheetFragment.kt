/*
 * Shows a modal sheet whose layout, view binding, close handling and modal action all come from an
 * injected delegate, while an injected picker decides its presentation mode. Both fields are
 * lateinit, so injection must happen before onCreateContentView reads the delegate's layout and
 * before onViewCreated binds the view. Callers create the sheet through newInstance, which stores
 * the sheet type and navigation source as fragment arguments.
 */
package com.calmevan.membership.gating.exclusive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.common.modal.ModalFragment

import shared.ContainsLimitedOrExclusiveClassSheetDelegate
import javax.inject.Inject as Injected
import shared.ModalActionHandler
import shared.PresentationMode
import shared.PresentationModePicker
import shared.handleBackPressed
import common.tagOf
import common.withArguments

class ContainsLimitedOrExclusiveClassSheetFragment : ModalFragment(),
    ModalActionHandler {

    @Injected
    lateinit var delegate: ContainsLimitedOrExclusiveClassSheetDelegate

    @Injected
    lateinit var presentationModePicker: PresentationModePicker

    override fun onCloseClicked() {
        handleCloseClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // Back press dismisses the sheet directly, without going through the delegate's close
        // handling.
        handleBackPressed { dismiss() }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the inflated view is returned unattached for the caller to
        // place.
        return inflater.inflate(delegate.layoutRes(), container, false)
    }

    interface Listener {
        fun onSelected(source: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.SheetType)
        fun onDismissed()
        fun onToggled(show: Boolean)
    }

    override fun modalStyle(): PresentationMode {
        return presentationModePicker.pick()
    }

    protected fun handleCloseClicked() {
        delegate.onCloseClicked()
    }

    override fun onModalAction() {
        delegate.onModalAction()
    }

    companion object {
        private val TAG = tagOf(ContainsLimitedOrExclusiveClassSheetFragment::class)

        /**
         * Packs the sheet type and navigation source into a single Parameter, which is set as the
         * fragment's arguments.
         */
        fun newInstance(
            source: ContainsLimitedOrExclusiveClassSheetFragmentViewModel.SheetType,
            from: NavigationSource,
        ) = ContainsLimitedOrExclusiveClassSheetFragment().withArguments(
            ContainsLimitedOrExclusiveClassSheetFragmentViewModel.Parameter(
                source,
                from,
            ),
        )

        val tag: String
            get() = TAG
    }
}
