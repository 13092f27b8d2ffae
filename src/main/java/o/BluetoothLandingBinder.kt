/*
 * Fills the Bluetooth landing view: bind shows the disconnected landing image and sets the enable
 * button's text, while the caller's click handler is attached separately through setClickListener
 * rather than taken from the model.
 */
package o

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button

class BluetoothLandingBinder @InjectConstructor constructor(): ViewBinder() {
    private val image by views().bindView(R.id.landing_bluetooth_image, SimpleDraweeView::class)
    private val enableButton by views().bindView(R.id.landing_bluetooth_enable_button, Button::class)

    override fun bind(model: BinderModel) {
        this.image.loadImage(LandingImage.LANDING_DISCONNECTED.url)
        this.enableButton.setText(R.string.hestia_landing_bluetooth_button)
    }

    fun setClickListener(listener: View.OnClickListener) {
        this.enableButton.setOnClickListener(listener)
    }

}
