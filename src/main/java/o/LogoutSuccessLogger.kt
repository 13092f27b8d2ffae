package o

import com.google.android.gms.wearable.DataItem as WearDataItem
import timber.log.Timber

/**
 * Callback for a successful logout data write; it only logs, at info level.
 */
internal class LogoutSuccessLogger(impl: WearOsMessenger) : Function1<WearDataItem, Unit> {
    override operator fun invoke(value: WearDataItem) {
        logSuccess(value)
    }

    fun logSuccess(value: WearDataItem) {
        Timber.tag(this.impl.getLogTag()).i("sendLogoutMessage(): Successfully set $value")
    }

    val impl: WearOsMessenger = impl
}
