/*
 * Shared row holder for a heart-rate device. bind sets the name, shows or hides the connecting
 * indicator and connected icon by state, attaches the click callback, then calls bindColors so
 * subclasses can color the row.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView

abstract class HeartRateItemViewHolder : BaseViewHolder() {

    protected val name: TextView by viewBinder.bind(R.id.heart_rate_name, TextView::class)
    private val connectingIndicator: ActivityIndicatorView by viewBinder.bind(R.id.heart_rate_connecting_indicator, ActivityIndicatorView::class)
    private val connectedIcon: ImageView by viewBinder.bind(R.id.heart_rate_connected_icon, ImageView::class)

    fun bind(device: HeartRateDevice, onClick: () -> Unit) {
        name.text = device.info.name
        // CONNECTING shows only the indicator, CONNECTED only the icon, and IDLE hides both.
        when (device.state) {
            ConnectionState.IDLE -> {
                connectedIcon.hideView()
                connectingIndicator.hideView()
            }
            ConnectionState.CONNECTING -> {
                connectedIcon.hideView()
                connectingIndicator.showView()
            }
            ConnectionState.CONNECTED -> {
                connectedIcon.showView()
                connectingIndicator.hideView()
            }
        }

        // Replaces any earlier listener, so a reused row invokes only the latest callback.
        itemView.setOnClickListener { onClick() }
        bindColors(device)
    }

    /**
     * Does nothing by default, so rows keep their layout colors unless a subclass overrides this.
     */
    protected open fun bindColors(device: HeartRateDevice) {}
}
