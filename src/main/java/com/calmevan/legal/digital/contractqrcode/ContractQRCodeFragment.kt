/*
 * Modal fragment that inflates the QR-code layout as its content, then hands the created view and
 * itself to the injected delegate. The delegate must be injected before onViewCreated runs, or the
 * lateinit access throws.
 */
package com.calmevan.legal.digital.contractqrcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmevan.ui.common.modal.ModalFragment
import common.ContractQRCodeFragmentDelegate
import common.ContractQRCodeLayoutIds
import javax.inject.Inject as Injected

class ContractQRCodeFragment : ModalFragment() {

    @Injected
    internal lateinit var delegate: ContractQRCodeFragmentDelegate

    override fun onCreateContentView(
        inflater: LayoutInflater,
        layout: ViewGroup?
    ): View = inflater.inflate(ContractQRCodeLayoutIds.fragment_contract_qr_code, layout, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        delegate.attach(view, this)
    }

    companion object {
        @JvmField
        val TAG = ContractQRCodeFragment::class.simpleName
    }
}
