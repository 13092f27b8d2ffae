/*
 * Shows a device connectivity HUD as a long toast at the top of the screen when a companion device
 * starts connecting or connects. A feature flag, read once at construction, gates all of it. The
 * public method updates the single HUD view from the state. The private helper then wraps that
 * view in a toast and passes it, with the activity window, to Dispatcher.dispatch.
 */
package o

import android.view.Gravity
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.companion.devices.digital.heartrate.connectionlistener.CompanionDeviceConnectivityHud

class DeserializedClassDataFinder @Injected constructor(
    private val findIgnoreUnknownProperties: FeatureChecker,
    private val BuiltInFictitiousFunctionClassFactory: CircularRevealFrameLayout,
    private val accessgetALLcp: FragmentActivity
) {

    /**
     * Evaluated once per instance, so toggling the feature later does not affect an existing
     * instance.
     */
    private val setIconSize_4 =
        findIgnoreUnknownProperties.isEnabled(SubtitleSelectionDialog.createIfAvailable() as FeatureKey)

    /**
     * One HUD view is reused for every call, so each toast shows the state set just before it.
     */
    private val ProtoBufTypeBuilder = CompanionDeviceConnectivityHud(accessgetALLcp)

    /**
     * Shows the HUD for a connecting or connected device, if the feature is enabled.
     */
    fun findIgnoreUnknownProperties(companionDevice: CompanionDevice, state: ConnectionState) {

        if (!setIconSize_4) {
            return
        }

        // CONNECTING passes the whole device, CONNECTED only its name; any other state returns
        // before a toast is built.
        when (state) {
            ConnectionState.CONNECTING -> {
                ProtoBufTypeBuilder.setConnecting(companionDevice)
            }
            ConnectionState.CONNECTED -> {
                ProtoBufTypeBuilder.setConnected(companionDevice.name)
            }
            else -> return
        }

        ProtoBufTypeBuilder(ProtoBufTypeBuilder)
    }

    private fun ProtoBufTypeBuilder(hud: CompanionDeviceConnectivityHud) {
        // Without an activity window nothing is dispatched and no toast appears.
        val window = accessgetALLcp.window ?: return

        // The lambda ignores its TeamsFragment argument and offsets the toast from the top by the
        // medium_16dp dimension.
        val showToast: (TeamsFragment) -> Unit = { _: TeamsFragment ->
            val yOffset = BuiltInFictitiousFunctionClassFactory.buildTransitiondefault(ResourceIds.dimen.medium_16dp)
            val toast = Toast(accessgetALLcp)
            toast.setDuration(Toast.LENGTH_LONG)
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, yOffset)
            toast.setView(hud)
            toast.show()
        }
        Dispatcher.dispatch(
            arrayOf<Any>(window, showToast), -1094694164, 1094694164,
            System.currentTimeMillis().toInt()
        )
    }
}
