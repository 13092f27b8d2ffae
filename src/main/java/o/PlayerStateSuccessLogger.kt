package o

import com.google.android.gms.wearable.DataItem as WearDataItem
import timber.log.Timber

/**
 * Callback for a successful player state write; it only logs.
 */
internal class PlayerStateSuccessLogger(impl: WearOsMessenger) : Function1<WearDataItem, Unit> {
    override operator fun invoke(value: WearDataItem) {
        logSuccess(value)
    }

    fun logSuccess(value: WearDataItem) {
        Timber.tag(this.impl.getLogTag()).i("/player_state: Successfully set $value")
    }

    val impl: WearOsMessenger = impl
}
