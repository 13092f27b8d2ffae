/*
 * Collects getPlaybackSpeed entries by running the constructor's block with this instance as
 * receiver. The block calls values or valueOf, and each call hands a count and a new
 * getPlaybackSpeed to INotificationSideChannel on the one holder kept in values. cancel and
 * cancelAll both return that holder.
 */
package o

import kotlin.collections.emptyList
import androidx.compose.runtime.Composer

class getLastPositionUpdateTime(function: getAction.() -> kotlin.Unit) : IResultReceiver.Default<getPlaybackSpeed>(), getAction {
    private val values: addOnPictureInPictureModeChangedListener<getPlaybackSpeed> = addOnPictureInPictureModeChangedListener()
    private var INotificationSideChannel: List<Int>? = null

    init {
        // This has to come after the values field: initializers and init blocks run in declaration
        // order, so an earlier init would give the block a null holder.
        function(this)
    }

    override fun cancel(): fromCustomAction<getPlaybackSpeed> {
        return cancelAll()
    }

    public fun cancelAll(): addOnPictureInPictureModeChangedListener<getPlaybackSpeed> {
        return values
    }

    public fun INotificationSideChannel(): List<Int> {
        return INotificationSideChannel ?: emptyList()
    }

    override fun values(
        i: Int,
        keyOf: ((Int) -> Any?)?,
        typeOf: (Int) -> Any,
        content: ParcelableVolumeInfo.(Int, Composer, Int) -> kotlin.Unit
    ) {
        cancelAll().INotificationSideChannel(i, getPlaybackSpeed(keyOf, typeOf, content))
    }

    override fun valueOf(
        key: Any?,
        type: Any?,
        content: ParcelableVolumeInfo.(Composer, Int) -> kotlin.Unit
    ) {
        cancelAll().INotificationSideChannel(
                1,
                getPlaybackSpeed(
                    if (key != null) { _: Int -> key } else null,
                    { _: Int -> type },
                    setVerticalGravity.valueOf(-1010194746, true, { info: ParcelableVolumeInfo, _: Int, composer: Composer, changed: Int ->
                        setPopupCallback.valueOf(composer, "C58@2071L9:LazyListIntervalContent.kt#428nma")
                        var i = changed
                        // Records whether the item scope changed, then skips the content when nothing changed and skipping is allowed.
                        if ((i and 14) == 0) {
                            // If no bits under mask 14 are set, they become 4 when
                            // composer.cancelAll(info) is true and 2 otherwise; for example,
                            // changed=0 gives i=4 or i=2.
                            i = i or if (composer.cancelAll(info)) 4 else 2
                        }
                        // Skipping needs i and 651 to equal 130. With i=2 the result is 2, so
                        // content runs.
                        if ((i and 651) == 130 && composer.read()) {
                            composer.IconCompatParcelizer()
                        } else {
                            if (setPopupCallback.`_access$000`()) {
                                setPopupCallback.cancel(-1010194746, i, -1, "androidx.compose.foundation.lazy.LazyListIntervalContent.item.<anonymous> (LazyListIntervalContent.kt:58)")
                            }
                            // Only the bits under mask 14 reach content as its changed flags.
                            content(info, composer, i and 14)
                            if (setPopupCallback.`_access$000`()) {
                                setPopupCallback.onTransact()
                            }
                        }
                    }) as ParcelableVolumeInfo.(Int, Composer, Int) -> kotlin.Unit
                )
            )
    }
}
