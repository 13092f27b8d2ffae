/*
 * Binds one live-class card to a thumbnail view. It creates the view, fills it from the card
 * state, and wires the detail and reservation callbacks back to the caller, passing the class id.
 * On unbind it clears the click listener. The position is fixed at construction.
 */
package app

import o.FocusListener
import android.content.Context
import android.view.View
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnail

/**
 * Keyed by the class's raltabexId. lockInfo is read only at construction, so a later lock change
 * does not move the card.
 */
internal class ClassThumbnailBinder(
    private val cardState: ClassCardState,
    private val callback: CardCallback,
    private val onClassSelected: (String) -> Unit,
    private val onReservationChanged: (String, ReservationStatus) -> Unit,
    private val focusListener: FocusListener,
    lockInfo: ClassLockInfo,
    position: Int
) : BaseThumbnailBinder<LiveClassThumbnail>(cardState.classItem.raltabexId) {
    /**
     * Holds the raw position, even for a locked class whose reported position is -1.
     */
    private val args: Array<Any?> = arrayOf(cardState, position)

    // A locked class reports no position (-1).
    private val reservedPosition: Int =
        if (lockInfo.isLocked()) -1 else position

    companion object {
        val defaultWidth: Int =
            ThumbnailResources.dimen.live_thumbnail_default_width
    }

    override fun createView(context: Context): View =
        createThumbnail(context)

    fun createThumbnail(context: Context): LiveClassThumbnail =
        LiveClassThumbnail(context)

    override fun bind(view: LiveClassThumbnail) =
        bindThumbnail(view)

    fun bindThumbnail(thumbnail: LiveClassThumbnail) {
        with(thumbnail) {
            setClass(cardState.classItem)
            setGatingState(cardState.gatingState)
            setOpenDetailsListener {
                // Reports classItem.id, not the raltabexId that keys this binder.
                onClassSelected(cardState.classItem.id)
            }
            // On a status change, the callback is attached to this thumbnail (the receiver of
            // `with`) before the new status is reported.
            setClassReservation(cardState.classItem.reservation) { newStatus ->
                callback.attachTo(this)
                onReservationChanged(cardState.classItem.id, newStatus)
            }
            setUpFocus(focusListener)
        }
        // Example: a locked class built with position 3 is placed at -1 here.
        ViewPositions.applyPosition(thumbnail, getPosition())
    }

    override fun unbind(view: LiveClassThumbnail) =
        unbindThumbnail(view)

    fun unbindThumbnail(thumbnail: LiveClassThumbnail) {
        thumbnail.setOnClickListener(null)
    }

    override fun getArgs(): Array<Any?> {
        return args
    }

    override fun getPosition(): Int = reservedPosition
}
