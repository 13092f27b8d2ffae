/*
 * An image view that gets a QR code generator by injection and reads the code's pixel size and
 * corner radius from XML attributes; construction fails unless the size attribute is set.
 */
package com.calmevan.barcode

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import o.BarcodeR
import javax.inject.Inject as Injected
import o.QrCodeGenerator
import common.ViewInjector

class QrCodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    @Injected
    lateinit var generator: QrCodeGenerator

    private val qrCodeSize: Int
    private val qrCodeRadius: Float

    init {
        ViewInjector.inject(this)

        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            BarcodeR.styleable.QrCodeImageView,
            0, 0
        )
        qrCodeSize = attributes.getDimensionPixelSize(
            BarcodeR.styleable.QrCodeImageView_qrcode_size,
            -1
        )
        qrCodeRadius = attributes.getDimension(
            BarcodeR.styleable.QrCodeImageView_qrcode_radius,
            0f
        )
        // Recycling the typed array returns it to the theme's pool, so both values are read before
        // this call.
        attributes.recycle()

        // The default of -1 passed above marks an absent attribute; error throws
        // IllegalStateException, which aborts layout inflation.
        if (qrCodeSize == -1) {
            error("Provide qrCodeSize as an xml attribute.")
        }
    }

}
