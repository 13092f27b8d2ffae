/*
 * Decides whether picture-in-picture may be entered. It needs both the subclass's attach condition
 * and device support; subclasses also supply how to enter it.
 */
package o

import android.app.Activity
import android.content.Context

internal abstract class PipSupport(private val context: Context, private val sdkVersion: SdkVersionProvider) {
    private fun isPipSupported(): Boolean {
        val sdkInt = SdkVersionProvider.dispatch(arrayOf<Any?>(sdkVersion), -2069796255, 2069796255, System.identityHashCode(sdkVersion)) as Int
        // Requires API level 26 or higher plus the system picture-in-picture feature. The feature
        // is checked only when the level passes.
        return sdkInt >= 26 && context.packageManager.hasSystemFeature("android.software.picture_in_picture")
    }

    abstract fun enterPictureInPicture(activity: Activity)

    protected abstract fun canAttach(): Boolean

    fun canEnterPictureInPicture(): Boolean {
        return canAttach() && isPipSupported()
    }
}
