/*
 * Shows a heart-rate HUD as a long Toast near the top of the screen each time heart-rate data
 * arrives, unless the suppressor says to skip it. Each call builds a fresh HUD view and fills it
 * with the data. The Toast is deferred until WindowHelper reports that the window is ready.
 */
package o

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.calmevan.companion.devices.digital.heartrate.connectionlistener.HeartRateMonitorHud
import com.calmevan.companion.devices.digital.heartrate.connectionlistener.HeartRateMonitorHudSuppressor

class ToastOnHudListener @InjectConstructor constructor(
    private val activity: FragmentActivity,
    private val textSerializer: TextSerializer,
    private val cache: HudCache,
    private val suppressor: HeartRateMonitorHudSuppressor,
    private val serializer: DimensionProvider
) : HeartRateDataListener {
    private val contentView = activity.findViewById<ViewGroup>(android.R.id.content)

    override fun onPoolParams(params: HeartRateHudData) {
        // The suppressor is asked on every call, so a change takes effect with the next data.
        if (suppressor.shouldSuppress()) return
        showHud(params)
    }

    private fun showHud(params: HeartRateHudData) {
        val hud = HeartRateMonitorHud(activity)
        hud.data = params
        // If the activity has no window, no HUD is shown.
        activity.window?.let { window ->
            WindowHelper.runWhenReady(window) {
                val yOffset = serializer.dimensionPixels(R.dimen.medium_16dp)
                Toast(activity).apply {
                    duration = Toast.LENGTH_LONG
                    // FILL_HORIZONTAL stretches the toast across the width, and yOffset moves it
                    // down from the top edge.
                    setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, yOffset)
                    view = hud
                    show()
                }
            }
        }
    }

    companion object
}
