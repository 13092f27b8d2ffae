/*
 * Broadcasts hub events through a shared flow that replays the latest event to new collectors. Its
 * buffer holds a single value and drops the oldest on overflow. emit wraps a target, an index and
 * a style payload in a Styled event, and emitPlain sends a Plain event that carries only the
 * target.
 */
package o

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventHub @Inject constructor(
    private val activity: FragmentActivity,
    private val resources: ResourceResolver
) {

    private val mutableEvents = MutableSharedFlow<HubEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val sharedEvents = mutableEvents.asSharedFlow()

    /**
     * Built once during construction from colors and pixel sizes resolved against the activity,
     * and used whenever emit gets no payload.
     */
    @JvmField
    val defaultPayload = createDefaultPayload()

    val events: SharedFlow<HubEvent>
        get() = sharedEvents

    private fun createDefaultPayload(): Payload {
        return Payload(
            isVisible = true,
            messageColor = resources.resolveColor(activity, DesignTokens.Colors.color_textOn_accentLime),
            iconTint = resources.resolveColor(activity, DesignTokens.Colors.color_background_accentLime),
            hiddenOffset = resources.dimensionPixels(SpacingTokens.Dimens.xxxxSmall_3dp),
            visibleOffset = resources.dimensionPixels(SpacingTokens.Dimens.xxSmall_6dp)
        )
    }

    fun emit(fraction: EventTarget, index: Int, payload: Payload = defaultPayload) {
        // The result of tryEmit is not checked. With DROP_OLDEST it always succeeds, and the new
        // event replaces the one kept for replay.
        mutableEvents.tryEmit(HubEvent.Styled(fraction, index, payload))
    }

    fun emitPlain(target: EventTarget) {
        mutableEvents.tryEmit(HubEvent.Plain(target))
    }
}
