/*
 * Shows a long-duration custom toast when a companion device connects or disconnects. showFor
 * returns early unless shouldShow allows it. It then inflates the toast layout and fills in the
 * device name, a status string and an icon from the state. If isToastEnabled allows it, it also
 * binds the battery level, then shows the toast and starts the icon animation when the drawable
 * supports it. Subclasses decide whether the toast appears, where it sits and which icons it uses,
 * through the abstract hooks.
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlin.NoWhenBranchMatchedException

abstract class ConnectionToastPresenter(
    private val activity: FragmentActivity,
    private val container: ResourceProvider,
    private val labels: LabelProvider
) : ViewPresenter {

    override fun showFor(state: ConnectionState) {
        // This check runs before anything is inflated, so a suppressed toast builds no views.
        if (!shouldShow()) {
            return
        }
        val toastView = activity.getLayoutInflater().inflate(CompanionR.layout.companion_device_connectivity_hud, activity.findViewById<ViewGroup>(CompanionR.id.companion_device_connection_toast_root))
        val nameView = toastView.findViewById<TextView>(CompanionR.id.companion_device_connection_toast_name)
        val statusView = toastView.findViewById<TextView>(CompanionR.id.companion_device_connection_toast_status)
        val iconView = toastView.findViewById<ImageView>(CompanionR.id.companion_device_connection_toast_icon)
        nameView.text = state.deviceInfo().device().name
        // Only Connected and Disconnected are handled. Any other ConnectionState throws
        // NoWhenBranchMatchedException here, at the status text, before the icon branch is
        // reached.
        val isConnected = state is ConnectionState.Connected
        statusView.text = if (isConnected) {
            container.getString(CompanionR.string.companion_device_toast_connected)
        } else if (state is ConnectionState.Disconnected) {
            container.getString(CompanionR.string.companion_device_toast_disconnected)
        } else {
            throw NoWhenBranchMatchedException()
        }
        val drawable = if (isConnected) {
            getConnectedIcon()
        } else if (state is ConnectionState.Disconnected) {
            getDisconnectedIcon()
        } else {
            throw NoWhenBranchMatchedException()
        }
        // This gates only the battery row; the name, status and icon are bound either way.
        if (isToastEnabled()) {
            bindBatteryLevel(toastView, state)
        }
        iconView.setImageDrawable(drawable)
        val toast = Toast(activity)
        // The horizontal offset is always 0; subclasses control only the gravity and the vertical
        // offset.
        toast.setGravity(gravity(), 0, yOffset())
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setView(toastView)
        toast.show()
        // The animation starts after show(), so it plays while the toast is on screen. Drawables
        // that are not AnimatableIcon stay static.
        if (drawable is AnimatableIcon) {
            drawable.start()
        }
    }

    /**
     * For example, Connected with level 80 shows the row, while Disconnected, or Connected with
     * level -1, hides it.
     */
    private fun bindBatteryLevel(toastView: View, state: ConnectionState) {
        val textView = toastView.findViewById<TextView>(CompanionR.id.companion_device_connection_toast_battery_level)
        val level = state.deviceInfo().batteryLevel().toInt()
        // A negative level means the battery level is unknown.
        textView.setShown(state is ConnectionState.Connected && level >= 0)
        // The text and end icon are set whether or not the row is shown, so the label provider
        // also receives negative levels.
        textView.text = labels.formatBatteryLevel(level, false)
        textView.setCompoundIcons(end = labels.batteryIcon(level))
    }

    /**
     * Hook that gates the whole toast, unlike isToastEnabled, which only controls the battery row.
     */
    abstract fun shouldShow(): Boolean

    abstract fun gravity(): Int

    abstract fun yOffset(): Int

    abstract fun getConnectedIcon(): Drawable

    abstract fun getDisconnectedIcon(): Drawable

    abstract fun isToastEnabled(): Boolean
}
