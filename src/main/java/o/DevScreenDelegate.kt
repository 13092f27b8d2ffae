package o

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The Hestia dev screen's view logic (HestiaDevFragment), from HestiaDevController's rows: no monitor
 * ever connects here (app.DeviceManager is a stand-in without a radio), so it shows the Disconnected
 * rows: the state, and a button that launches the pairing help screen (HestiaNavigator.showPairingHelp).
 */
class DevScreenDelegate @Inject constructor(private val navigator: HestiaNavigator) {

    fun bindView(view: View, fragment: Fragment) {
        val rows = view.findViewById<LinearLayout>(R.id.container)
        rows.addView(TextView(view.context).apply { text = "Disconnected" })
        rows.addView(Button(view.context).apply {
            text = "Launch Help Screen"
            setOnClickListener { navigator.showPairingHelp() }
        })
    }
}
