/*
 * Shows a modal whose content is inflated from the do-not-sell/share QR code layout. Once that
 * view exists, the fragment hands the view and itself to an injected delegate, which binds it.
 */
package com.calmevan.legal.digital.donotsellshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.calmevan.ui.common.modal.ModalFragment

import common.DoNotSellShareQRCodeDelegate
import common.R
import common.TagUtils
import javax.inject.Inject

/**
 * Displays the do not sell/share QR code.
 */
class DoNotSellShareQRCodeFragment : ModalFragment() {
    @Inject
    lateinit var delegate: DoNotSellShareQRCodeDelegate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the super call, and the delegate must already be injected by then,
        // because reading an unset lateinit property throws.
        delegate.bindView(view, this)
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = inflater.inflate(R.layout.fragment_do_not_sell_share_qr_code, container, false)

    companion object {
        val TAG = TagUtils.tagFor(DoNotSellShareQRCodeFragment::class)

        fun newInstance() = DoNotSellShareQRCodeFragment()
    }
}
