/*
 * Shows a custom Toast when a heart rate sensor connects or disconnects. Subclasses decide whether
 * the toast appears, which icons it uses, where it sits and whether it includes the battery level.
 * onConnectionChanged checks shouldShowToast first, then inflates the toast layout and fills in
 * the name, status and icon from the state. It then may call bindBatteryLevel before showing the
 * toast. Status text and icon are chosen by the same Connected/Disconnected split.
 */
package o

import app.ResourceProvider as StringProvider
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

abstract class HeartRateConnectionToast(private val activity: FragmentActivity, private val stringProvider: StringProvider, private val batteryFormatter: BatteryLevelFormatter) : HeartRateConnectionListener {

    abstract fun connectedIcon(): Drawable

    abstract fun shouldShowToast(): Boolean

    abstract fun toastGravity(): Int

    abstract fun showsBatteryLevel(): Boolean

    abstract fun toastYOffset(): Int

    abstract fun disconnectedIcon(): Drawable

    private companion object {
        // Branch counters: oddCounter always stays odd and evenCounter even,
        // so every parity check takes the same branch.
        private var oddCounter: Int = 1
        private var evenCounter: Int = 0
    }

    override fun onConnectionChanged(state: HeartRateConnectionState) {
        evenCounter = (oddCounter + 101) % 128
        val showToast = shouldShowToast()
        if (evenCounter % 2 != 0) {
            throw NullPointerException()
        }
        // When shouldShowToast returns false, nothing is inflated and no other subclass hook is
        // called.
        if (!showToast) {
            evenCounter = (oddCounter + 119) % 128
            if (evenCounter % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            val layoutInflater: LayoutInflater = activity.layoutInflater
            // If the root view exists, this inflate overload attaches the layout to it and returns
            // the root; if findViewById returns null, the new layout is returned unattached.
            val view: View = layoutInflater.inflate(HeartRateR.layout.toast_heart_rate_connection, activity.findViewById<ViewGroup>(HeartRateR.id.connection_toast_root))
            val nameView = view.findViewById<TextView>(HeartRateR.id.connection_toast_heart_rate_name)
            val statusView = view.findViewById<TextView>(HeartRateR.id.connection_toast_heart_rate_status)
            val iconView = view.findViewById<ImageView>(HeartRateR.id.connection_toast_icon)
            // Both states show the sensor's device name; only the status text and icon differ.
            nameView.text = state.sensor().device().name
            val status: CharSequence = when (state) {
                is HeartRateConnectionState.Connected -> stringProvider.getString(HeartRateR.string.heart_rate_toast_connected)
                is HeartRateConnectionState.Disconnected -> {
                    oddCounter = (evenCounter + 125) % 128
                    stringProvider.getString(HeartRateR.string.heart_rate_toast_disconnected)
                }
            }
            statusView.text = status
            val icon: Drawable = when (state) {
                is HeartRateConnectionState.Connected -> connectedIcon()
                is HeartRateConnectionState.Disconnected -> disconnectedIcon()
            }
            // Battery text is bound before the toast is built, so it is part of the view that gets
            // shown.
            if (showsBatteryLevel()) {
                oddCounter = (evenCounter + 103) % 128
                bindBatteryLevel(view, state)
                if (oddCounter % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            iconView.setImageDrawable(icon)
            val toast = Toast(activity)
            toast.setGravity(toastGravity(), 0, toastYOffset())
            // 1 is Toast.LENGTH_LONG; gravity and y offset come from the subclass, and the x
            // offset is fixed at 0.
            toast.setDuration(1)
            toast.setView(view)
            toast.show()
            // The icon is started only after show(), and only when it is an AnimatableDrawable.
            if (icon is AnimatableDrawable) {
                icon.start()
                evenCounter = (oddCounter + 65) % 128
            }
        }
    }

    /**
     * Hides the battery label unless the state is Connected and the level is zero or more. For
     * example, Connected at 80 shows it, while Connected at -1 or any Disconnected state hides it.
     * The text and end icon are set in every case.
     */
    private fun bindBatteryLevel(view: View, state: HeartRateConnectionState) {
        val batteryLevelView = view.findViewById<TextView>(HeartRateR.id.connection_toast_heart_rate_battery_level)
        val batteryLevel = state.sensor().batteryLevel().toInt()
        var showBatteryLevel = true
        val connected = state is HeartRateConnectionState.Connected
        if (connected) {
            evenCounter = (oddCounter + 75) % 128
            if (evenCounter % 2 != 0) {
                throw NullPointerException()
            }
            if (batteryLevel < 0) {
                showBatteryLevel = false
            } else {
                oddCounter = (evenCounter + 67) % 128
            }
        } else {
            showBatteryLevel = false
        }
        // The !! throws if the inflated layout has no connection_toast_heart_rate_battery_level
        // view.
        ViewUtils.setVisible(batteryLevelView!!, showBatteryLevel)
        batteryLevelView.text = batteryFormatter.format(batteryLevel, false)
        batteryLevelView.setDrawables(end = batteryFormatter.iconRes(batteryLevel))
        evenCounter = (oddCounter + 9) % 128
        if (evenCounter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
