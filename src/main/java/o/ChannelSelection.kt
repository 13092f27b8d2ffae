package o

import android.view.MotionEvent

/**
 * Holds a token, the [ChannelEntry] list and the source [MotionEvent] of one incoming event.
 *
 * @param token a [Long] value kept with the event
 * @param channels list of [ChannelEntry] of the event
 */
class ChannelSelection(
    private val token: Long,
    val channels: List<ChannelEntry>,
    val event: MotionEvent
)
