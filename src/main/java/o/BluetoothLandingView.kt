/*
 * Shows a Bluetooth landing screen. Once its views are bound, it loads the disconnected-state
 * image and sets the enable button's label. The button's click behavior is supplied from outside
 * through setEnableClickListener.
 */
package o

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button

class BluetoothLandingView @InjectableConstructor constructor() : BaseScreen() {
	private val image: SimpleDraweeView by delegatedViewFinder
		.bindView(R.id.landing_bluetooth_image, SimpleDraweeView::class)
	private val enableButton: Button by delegatedViewFinder
		.bindView(R.id.landing_bluetooth_enable_button, Button::class)

	//region Setup overrides
	override fun onViewsBound(viewsBoundCallback: ViewsBoundCallback) {
		// The image always gets the LANDING_DISCONNECTED URI here, whatever the actual connection
		// state.
		ViewStateHelper.update(
			arrayOf<Any?>(image, ConnectionState.LANDING_DISCONNECTED.imageUri(), false, 0, 6, null),
			-1643499411,
			1643499412,
			0
		)

		enableButton.setText(R.string.hestia_landing_bluetooth_button)
	}
	//endregion

	//region Public Methods
	fun setEnableClickListener(listener: View.OnClickListener) {
        enableButton.setOnClickListener(listener)
    }
	//endregion
}
