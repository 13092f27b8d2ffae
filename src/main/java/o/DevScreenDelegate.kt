package o

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.DeviceManager
import com.calmevan.common.dto.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The Hestia dev screen's view logic (HestiaDevFragment), from HestiaDevController's rows: it shows the
 * Disconnected rows (the dev screen has no connected state here): the state; a button that waits for the
 * first heart rate monitor that the device layer (app.DeviceManager) connects and then launches its pairing
 * and onboarding (HestiaNavigator.onboardDevice); and a button that launches the pairing help screen
 * (HestiaNavigator.showPairingHelp).
 */
class DevScreenDelegate @Inject constructor(
    private val navigator: HestiaNavigator,
    private val deviceManager: DeviceManager,
) {

    fun bindView(view: View, fragment: Fragment) {
        val rows = view.findViewById<LinearLayout>(R.id.container)
        rows.addView(TextView(view.context).apply { text = "Disconnected" })
        rows.addView(Button(view.context).apply {
            text = "Launch Pairing & Onboarding"
            setOnClickListener { launchPairingAndOnboarding(fragment) }
        })
        rows.addView(Button(view.context).apply {
            text = "Launch Help Screen"
            setOnClickListener { navigator.showPairingHelp() }
        })
    }

    /** Each click waits for its own first connected monitor, so later connections don't reopen it. */
    private fun launchPairingAndOnboarding(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            val monitor = deviceManager.connectedDevices()
                .map { devices -> devices.firstOrNull { it.type == Type.HEARTRATEMONITOR || it.type == Type.HEARTRATEMONITOR_BLE } }
                .filterNotNull()
                .first()
            navigator.onboardDevice(monitor, false)
        }
    }
}
