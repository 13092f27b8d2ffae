package o

/**
 * Styleable attribute ids and indices for QrCodeImageView.
 *
 * QrCodeImageView_qrcode_radius: 0
 * QrCodeImageView_qrcode_size: 1
 */
class QrCodeImageViewAttrs {
    object Styleable {
        @JvmField var QrCodeImageView = intArrayOf(
            0x7f0406fa,
            0x7f0406fb
        )

        /**
         * These are indices into the QrCodeImageView array, so they must match its element order.
         */
        @JvmField var QrCodeImageView_qrcode_radius = 0
        @JvmField var QrCodeImageView_qrcode_size = 1
    }
}
