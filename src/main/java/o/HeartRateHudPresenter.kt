/*
 * Shows a heart-rate HUD as a toast while the device is not connected. Readings arrive through
 * onHeartRateData. Each unconnected reading goes to showHud, which builds a
 * CompanionDeviceConnectivityHud holding the reading. showHud passes the activity window and a
 * callback to CallDispatcher.dispatch; that callback's only work is to show the HUD through
 * showToast.
 */
package o

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.calmevan.companion.devices.digital.heartrate.connectionlistener.CompanionDeviceConnectivityHud

class HeartRateHudPresenter @Injectable constructor(
    private val activity: FragmentActivity,
    private val cardConfig: CardConfig,
    private val connectionListener: ConnectionListener,
    private val connectivityState: ConnectivityState,
    private val dimens: Dimens
) : HeartRateListener {
    private val contentView: ViewGroup? = activity.findViewById(android.R.id.content)

    override fun onHeartRateData(heartRateData: HeartRateData) {
        // When connectivityState reports connected, the reading is dropped and no HUD is built.
        if (connectivityState.isConnected()) {
            // Ignore
        } else {
            showHud(heartRateData)
        }
    }

    private fun showHud(heartRateData: HeartRateData) {
        CompanionDeviceConnectivityHud(activity).apply {
            setHeartRateData(heartRateData)
        }.also { hud ->
            val window = activity.window
            // With no window, nothing is dispatched, so the HUD built above is never shown.
            if (window != null) {
                // Hands the window and the toast callback to the dispatcher
                CallDispatcher.dispatch(
                    arrayOf<Any>(window, { _: WindowEvent -> showToast(hud) }),
                    -1094694164,
                    1094694164,
                    System.currentTimeMillis().toInt()
                )
            }
        }
    }

    private fun showToast(hud: CompanionDeviceConnectivityHud) {
        // The toast spans the full width at the top and is pushed down by the medium_16dp
        // dimension, with no horizontal offset.
        val toastGravity = Gravity.TOP or Gravity.FILL_HORIZONTAL
        val toastYOffset = dimens.dimension(R.dimen.medium_16dp)

        Toast(activity).apply {
            duration = Toast.LENGTH_LONG
            setGravity(toastGravity, 0, toastYOffset)
            // The HUD replaces the toast's default text view.
            view = hud
            show()
        }
    }

    companion object
}
