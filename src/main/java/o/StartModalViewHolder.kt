/*
 * Fills a modal's views: it shows the header image for a handset or a tablet based on the device
 * info and sends the start and dismiss taps to a presenter fetched once from its provider.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class StartModalViewHolder @InjectConstructor constructor(
  presenterProvider: InstanceProvider<StartModalPresenter>,
  private val deviceInfo: DeviceInfo
) : ViewDelegate() {

  private val presenter: StartModalPresenter = presenterProvider.get()
  private val headerImageView: ImageView by viewBinder()
    .bindView(R.id.find_first_class_header_image, ImageView::class)
  private val getStartedButton: Button by viewBinder()
    .bindView(R.id.find_first_class_start_button, Button::class)
  private val dismissButton: TextView by viewBinder()
    .bindView(R.id.find_first_class_dismiss_button, TextView::class)

  override fun bind(
    host: ModalHost,
    state: ModalState
  ) {
    headerImageView.setImageResource(
      if (DeviceInfoUtils.isHandset(deviceInfo)) {
        R.drawable.find_first_class_modal_header_handset
      } else {
        R.drawable.find_first_class_modal_header_tablet
      }
    )
    getStartedButton.setOnClickListener {
      presenter.onGetStarted()
    }
    dismissButton.setOnClickListener {
      presenter.onDismiss()
    }
  }

  /**
   * Starts the same presenter action that a tap on the start button starts.
   */
  fun onStart() {
    presenter.onGetStarted()
  }
}
