package common

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.legal.digital.contractqrcode.ContractQRCodeFragment
import com.calmevan.legal.digital.contractqrcode.ContractQRCodeViewModelParameter
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import javax.inject.Inject

/**
 * View logic of the contract QR code modal: it shows the contract's name and a QR code of its
 * address (its parameter, ContractQRCodeViewModelParameter), to read the contract on another device;
 * done closes it.
 */
class ContractQRCodeFragmentDelegate @Inject constructor() {

    @Suppress("DEPRECATION")
    fun attach(view: View, fragment: ContractQRCodeFragment) {
        val parameter = fragment.requireArguments().getParcelable<ContractQRCodeViewModelParameter>(BaseViewModel.PARAMETER_KEY)!!
        view.findViewById<TextView>(R.id.contract_qr_code_title).text = parameter.name
        view.findViewById<ImageView>(R.id.contract_qr_code_image).setImageBitmap(qrCode(parameter.url))
        view.findViewById<View>(R.id.contract_qr_code_done_button).setOnClickListener { fragment.dismiss() }
    }

    private fun qrCode(contents: String): Bitmap {
        val matrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, QR_CODE_SIZE, QR_CODE_SIZE)
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    private companion object {
        const val QR_CODE_SIZE = 256
    }
}
