/*
 * Forwards to Bundle's own putBinder, callable statically from Java.
 */
package shared

import android.os.Bundle
import android.os.IBinder

internal object BundleBinders {
    @JvmStatic
    fun Bundle.putBinder(key: String?, binder: IBinder?) {
        putBinder(key, binder)
    }
}
