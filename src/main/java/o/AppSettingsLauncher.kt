/*
 * Sends the user to the system app-details settings screen for this activity's package. The intent
 * carries a package: URI, the default category and a new-task flag, and is started through
 * ContextCompat.
 */
package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

internal class AppSettingsLauncher @InjectConstructor constructor(
    private val activity: FragmentActivity,
) {
    fun openSettings() {
        val packageUri = Uri.parse("package:${activity.packageName}")
        val intent = Intent(AppSettings.Action, packageUri).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ContextCompat.startActivity(activity, intent, options)
    }

    private object AppSettings {
        const val Action = "android.settings.APPLICATION_DETAILS_SETTINGS"
    }

    companion object {
        /**
         * Always null, so no launch options are passed.
         */
        private val options: Bundle? = null
    }
}
