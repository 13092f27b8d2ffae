/*
 * Lets an injected FragmentActivity open this app's details page in system settings, and show or
 * dismiss a notifications permissions dialog. showPermissionsRequest adds a
 * NotificationsPermissionsRequestFragment under that fragment's tag, and dismissPermissionsRequest
 * later finds it by the same tag in the activity's supportFragmentManager. The companion's
 * counters are shared by every instance.
 */
package o

import android.net.Uri
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.calmevan.permissions.notificationRequest.NotificationsPermissionsRequestFragment
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject

/**
 * Every method works through the single injected activity and its fragment manager.
 */
class AntPlusBikePowerPccIPedalSmoothnessReceiver @Inject constructor(
    private val activity: FragmentActivity
) {

    companion object {
        private val activityOptions: Bundle? = null

        // State for the parity checks spread through this class.
        private var opaqueCounter: Int = 0
        private var opaqueResult: Int = 1

        init {
            // With the counter still at its initial 0, seed is 71 and opaqueResult becomes 71.
            val seed = opaqueCounter + 71
            opaqueResult = seed % 128
            val parity = seed % 2
        }
    }

    fun openAppSettings() {
        val key = 2 % 2
        // The package: URI built from the activity's own package name selects this app's page in
        // system settings.
        val key1 = Uri.parse("package:" + activity.packageName)
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", key1)
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addFlags(268435456)
        // activityOptions is always null, so the settings activity starts without extra launch
        // options.
        ContextCompat.startActivity(activity, intent, activityOptions)
        val seed = opaqueCounter + 105
        opaqueResult = seed % 128
        if (seed % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun showPermissionsRequest(
        requestCode: Int,
        integer: Int? = null,
        title: Int,
        message: Int,
        isCancelable: Boolean,
        onEnabledStatus: ConnectInterceptor,
        onDismiss: Function0<Unit>
    ) {
        val key = 2 % 2
        val seed = opaqueResult + 63
        opaqueCounter = seed % 128
        val parity = seed % 2
        // Every argument is passed through unchanged, with integer left null when the caller omits
        // it.
        NotificationsPermissionsRequestFragment.newInstance(requestCode, integer, title, message, isCancelable, onEnabledStatus, onDismiss).show(activity.supportFragmentManager, NotificationsPermissionsRequestFragment.fragmentTag())
        val seed2 = opaqueResult + 87
        opaqueCounter = seed2 % 128
        val parity2 = seed2 % 2
    }

    fun dismissPermissionsRequest() {
        val key = 2 % 2
        // When nothing is added under that tag the lookup is null and the method does nothing; a
        // fragment found there must be a ModalFragment or the cast throws.
        val key1 = activity.supportFragmentManager.findFragmentByTag(NotificationsPermissionsRequestFragment.fragmentTag())
        if (key1 != null) {
            val seed = opaqueCounter + 51
            opaqueResult = seed % 128
            val parity = seed % 2
            (key1 as ModalFragment).dismiss()
            val seed2 = opaqueResult + 41
            opaqueCounter = seed2 % 128
            val parity2 = seed2 % 2
        }
    }
}
