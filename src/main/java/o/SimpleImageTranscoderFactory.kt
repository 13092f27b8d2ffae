/*
 * Extends TypedValueSerializer's values(item, flag) binding. After the base call, it restyles the
 * button for joinable classes that are exclusive and gated for the user. Then, if the cache check
 * passes, it sends a boolean derived from the item to each of three views through
 * RawValueInserter. The text and background used for restyling are read once at construction.
 */
package o

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.api.isOnDemandOrSession
import com.calmevan.schedule.core.common.api.isLiveEncorePremiere
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.extensions.isExclusiveClassAndGatedForUser

abstract class SimpleImageTranscoderFactory(
    private val cancelAll: ImageCache,
    source: ImageSourceReader
) : TypedValueSerializer() {

    /**
     * Both values are resolved once here and reused on every bind.
     */
    private val INotificationSideChannel: String = source.getString(`UnpackingSoSource$InputDso`.Stub.membership_gating_upgrade_button_text_scheduled_class_details)
    private val values: Int = Theme.cancelAll.button_background_gradient

    override fun values(item: ExplicitUntypedSerializer, flag: Boolean) {
        super.values(item, flag)

        val workoutItem = item.reservation.valueOf()
        if (workoutItem is ReservationStatus.JoinableNow &&
            workoutItem.valueOf().isExclusiveClassAndGatedForUser()) {

            values()
        }

        // All three RawValueInserter updates depend on this single cache check; if it fails, none
        // of them runs.
        if (cancelAll.values(FileSerializerSupplier.run() as FileSerializer)) {
            RawValueInserter.values(cancelAll(), valueOf(item))
            RawValueInserter.values(secondaryView(), cancelAll(item))
            RawValueInserter.values(valueOf(), valueOf(item, flag))
        }
    }

    private fun values() {
        // Skips restyling without error when valueOf() is not a Button.
        val button = (valueOf() as? Button) ?: return
        button.setText(INotificationSideChannel)
        button.setCustomBackground(values)
    }

    /**
     * A true flag always makes this false, whatever the item state.
     */
    protected fun valueOf(item: ExplicitUntypedSerializer, flag: Boolean): Boolean {
        return item.scheduledClass().isOnDemandOrSession() &&
                item.classDetails().cancel() &&
                !item.reservation.valueOf().cancelAll() &&
                !flag
    }

    /**
     * && binds tighter than ||, so this is true for the on-demand-or-session case, or when
     * classDetails().valueOf() is true, or for the live-encore-premiere case. Unlike the
     * two-argument overload, it has no flag.
     */
    protected fun valueOf(item: ExplicitUntypedSerializer): Boolean {
        return item.scheduledClass().isOnDemandOrSession() &&
                item.classDetails().cancel() &&
                !item.reservation.valueOf().cancelAll() ||
                item.classDetails().valueOf() ||
                item.scheduledClass().isLiveEncorePremiere() &&
                item.reservation.valueOf().values() &&
                item.classDetails().cancel()
    }

    protected fun cancelAll(item: ExplicitUntypedSerializer): Boolean {
        return item.classDetails().valueOf()
    }

}
