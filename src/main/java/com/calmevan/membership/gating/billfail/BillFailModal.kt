/*
 * Shows the bill-failure modal, whose content is inflated from modal_bill_fail. Once the view
 * exists, the view and this fragment are passed to an injected BillFailDelegate for binding. A
 * dismiss request goes to the listener reached through the delegate's host. How the modal is
 * presented depends on the injected platform type: mobile gets a bottom sheet themed to match
 * night mode, tablet gets Hidden, and any other type throws.
 */
package com.calmevan.membership.gating.billfail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.calmevan.ui.common.modal.ModalConfig
import com.calmevan.ui.common.modal.ModalFragment

import common.R
import shared.ModalTheme
import o.PlatformType
import javax.inject.Provider
import o.isNightMode as isDarkMode
import javax.inject.Inject
import o.logTag

class BillFailModal : ModalFragment() {

    @Inject
    lateinit var platformType: Provider<PlatformType>

    @Inject
    lateinit var delegate: BillFailDelegate

    override fun onCreateContentView(inflater: LayoutInflater, frame: ViewGroup?): View =
        inflater.inflate(R.layout.modal_bill_fail, frame, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding waits until here because the delegate needs the inflated view as well as this
        // fragment.
        delegate.bind(view, this)
    }

    override fun onDismissRequested() {
        delegate.host.listener.onDismiss()
    }

    /**
     * This getter runs on every read, so the provider is asked each time, and requireContext
     * throws if the fragment is not attached.
     */
    override val modalConfig: ModalConfig get() =
        when (platformType.get()) {
            PlatformType.Mobile -> ModalConfig.BottomSheet(
                themeMode = if (isDarkMode(requireContext())) ModalTheme.DARK else ModalTheme.LIGHT,
            )
            PlatformType.Tablet -> ModalConfig.Hidden
            else -> throw IllegalStateException("This fragment should only be inflated on handset or tablet")
        }

    companion object {
        @JvmField
        val TAG = BillFailModal::class.logTag
    }

    interface DismissListener {
        fun onDismiss()

        fun onConfirm()
    }
}
