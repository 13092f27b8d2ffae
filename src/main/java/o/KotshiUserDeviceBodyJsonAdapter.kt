/*
 * Subclass of MapMakerInternalMapInternalEntry that casts its inherited factory to isNothing for
 * the type constructor, and offers a teardown method.
 */
package o

import android.os.Handler
import android.view.View

class KotshiUserDeviceBodyJsonAdapter(
    view: View,
    handler: Handler,
    audioAdManager: isNothing
) : MapMakerInternalMapInternalEntry(view, handler, audioAdManager) {

    fun typeConstructor(): TypeConstructor {
        return (factory as isNothing).typeConstructor()
    }

    fun clearState() {
        setDismissListener(null)
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        clear()
    }
}
