/*
 * Abstract base for picture-in-picture. canEnterPip requires the subclass's isSupported to be true
 * before the platform check runs, and how PiP is entered is left to subclasses.
 */
package o

import android.app.Activity
import android.content.Context

public abstract class PipFeature(private val context: Context, private val sdkVersion: SdkVersion) {
    // Picture-in-picture needs API 26 and the system feature.
    private fun hasPictureInPicture(): Boolean {
        // && stops at API levels below 26, so the package manager is not queried then.
        return sdkVersion.sdkInt() >= 26 &&
            context.packageManager.hasSystemFeature("android.software.picture_in_picture")
    }

    public fun canEnterPip(): Boolean {
        if (!isSupported()) {
            return false
        }
        return hasPictureInPicture()
    }

    protected abstract fun isSupported(): Boolean

    public abstract fun enterPictureInPicture(activity: Activity)
}
