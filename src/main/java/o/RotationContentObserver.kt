/*
 * Turns content-change callbacks into values sent on a coroutine producer channel, one auto-rotate
 * reading per callback.
 */
package o

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.ProducerScope

class RotationContentObserver internal constructor(val scope: ProducerScope<Boolean>, val settingObserver: RotationSettingObserver, handler: Handler): ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange);
        // trySend never suspends, and a failed send is ignored.
        this.scope.trySend(AutoRotateUtils.isAutoRotateEnabled(this.settingObserver.activity));
    }

}
