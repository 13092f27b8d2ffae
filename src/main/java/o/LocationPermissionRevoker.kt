/*
 * Boolean callback: passing true launches a single request for both coarse and fine location
 * permissions through the injected launcher, and passing false launches nothing.
 */
package o

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.activity.result.ActivityResultLauncher as MoreCoroutineScopeMediaBrowser

internal class LocationPermissionRevoker(
    private val handler: MoreCoroutineScopeMediaBrowser<Array<String>>,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = revoke(p1)

    fun revoke(p1: Boolean) {
        if (p1)
            handler.launch(
                arrayOf(
                    ACCESS_COARSE_LOCATION,
                    ACCESS_FINE_LOCATION,
                )
            )
    }
}
