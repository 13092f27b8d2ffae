package com.calmevan.membership.gating.billfail

import android.view.View
import android.widget.TextView
import common.BoundViewModelProvider
import javax.inject.Inject

/**
 * View logic of the bill-fail modal (modal_bill_fail): its body and call to action, whose click
 * gives the host its confirmation and closes the modal. Its [host] (the view model) holds the
 * listener that the modal tells of a dismissal.
 */
class BillFailDelegate @Inject constructor(
    viewModelProvider: BoundViewModelProvider<BillFailViewModel>,
) {
    val host: BillFailViewModel = viewModelProvider.get()

    fun bind(view: View, modal: BillFailModal) {
        view.findViewById<TextView>(common.R.id.bill_fail_body).text = host.bodyText()
        view.findViewById<TextView>(common.R.id.bill_fail_cta).apply {
            text = host.ctaText()
            setOnClickListener {
                host.onCtaClicked()
                modal.dismiss()
            }
        }
    }
}
