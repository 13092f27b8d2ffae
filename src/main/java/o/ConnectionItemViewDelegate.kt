/*
 * Binds one heart-rate device row: it shows the device name, switches the connected icon and the
 * connecting indicator by connection state, sets the click handler, and then passes the row to
 * subclasses through onBind.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.activityindicator.ActivityIndicatorView
import kotlin.jvm.functions.Function0

abstract class ConnectionItemViewDelegate : BaseViewDelegate() {
    protected val name: TextView by getDelegatedViewFinder().bindView(R.id.heart_rate_name, TextView::class)
    private val connectingIndicator: ActivityIndicatorView by getDelegatedViewFinder().bindView(R.id.heart_rate_connecting_indicator, ActivityIndicatorView::class)
    private val connectedIcon: ImageView by getDelegatedViewFinder().bindView(R.id.heart_rate_connected_icon, ImageView::class)

    fun bind(row: HeartRateDeviceItem, onClick: Function0<Unit>) {
        name.text = row.device.name
        // IDLE hides both views, CONNECTING shows only the indicator and CONNECTED shows only the
        // icon; any other state leaves both views as an earlier bind left them.
        when (row.connectionState) {
            HeartRateConnectionState.IDLE -> {
                ViewVisibility.hideView(connectedIcon)
                ViewVisibility.hideView(connectingIndicator)
            }
            HeartRateConnectionState.CONNECTING -> {
                ViewVisibility.hideView(connectedIcon)
                ViewVisibility.showView(connectingIndicator)
            }
            HeartRateConnectionState.CONNECTED -> {
                ViewVisibility.showView(connectedIcon)
                ViewVisibility.hideView(connectingIndicator)
            }
            else -> {}
        }
        // Each bind replaces the listener, so a reused row view calls only the latest onClick.
        getRoot().setOnClickListener { onClick.invoke() }
        onBind(row)
    }

    /**
     * Does nothing by default; subclasses override it to bind extra fields after the shared views
     * are set.
     */
    protected open fun onBind(row: HeartRateDeviceItem) {
    }
}
