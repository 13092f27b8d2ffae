package common

import android.view.View
import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment
import javax.inject.Inject

/**
 * View logic of the do not sell/share QR code modal: focus starts on the done button, and its
 * click dismisses the modal.
 */
class DoNotSellShareQRCodeDelegate @Inject constructor() {

    fun bindView(view: View, fragment: DoNotSellShareQRCodeFragment) {
        val doneButton = view.findViewById<View>(app.R.id.done_button_do_not_sell_share)
        doneButton.requestFocus()
        doneButton.setOnClickListener { fragment.dismiss() }
    }
}
