/*
 * A focus-aware node that builds its behaviour from several delegates and passes focus, placement,
 * position and semantics events on to them. On a real focus change it starts a reveal in the
 * node's coroutine scope when focus is gained. It then invalidates semantics if the node is
 * attached, and pushes the new focused flag to the interaction, remote-playback, flags and
 * semantics delegates. Placement events go to the reveal delegate, position events go to the
 * remote playback controller, and semantics come only from the semantics delegate.
 */
package o

import kotlinx.coroutines.launch

class ActivityStateController(interactionChannel: InteractionChannel?) : ContentCompatBase(), FocusEventListenerNode
    , PlacementAwareNode, SemanticsProviderNode, PositionAwareNode {
    // Starts as null, so the first focus event always passes the change check in onFocusChanged.
    private var lastFocusStatus: FocusStatus? = null
    private val semanticsDelegate: FocusSemanticsDelegate = delegate(FocusSemanticsDelegate()) as FocusSemanticsDelegate
    private val interactionDelegate: FocusInteractionDelegate
    private val flagsDelegate: FocusFlagsDelegate
    private val remotePlaybackController: RemotePlaybackController
    private val revealRequester: RevealRequester
    private val revealDelegate: RevealPlacementDelegate

    init {
        interactionDelegate = delegate(FocusInteractionDelegate(interactionChannel)) as FocusInteractionDelegate
        flagsDelegate = delegate(FocusFlagsDelegate()) as FocusFlagsDelegate
        remotePlaybackController = delegate(RemotePlaybackController()) as RemotePlaybackController
        // One requester is shared: the reveal delegate gets it along with placement data, and
        // onFocusChanged calls reveal on it.
        revealRequester = RevealRequesters.create()
        revealDelegate = delegate(RevealPlacementDelegate(revealRequester)) as RevealPlacementDelegate
    }

    override fun onPlacementChanged(coordinates: NodeCoordinates) {
        revealDelegate.onPlacementChanged(coordinates)
    }

    fun updateInteractionChannel(channel: InteractionChannel?) {
        interactionDelegate.updateChannel(channel)
    }

    override fun onFocusChanged(status: FocusStatus) {
        // A repeated identical status is ignored, so no delegate is told the same state twice.
        if (lastFocusStatus != status) {
            val focused = status.isFocused()
            if (focused) {
                // The reveal runs in the node's scope, so onFocusChanged returns without waiting
                // for it.
                nodeScope().launch {
                    revealRequester.reveal()
                }
            }
            // Semantics are invalidated only while the node is attached.
            if (isNodeAttached()) {
                SemanticsInvalidator.invalidate(this)
            }
            interactionDelegate.setFocused(focused)
            remotePlaybackController.setFocused(focused)
            flagsDelegate.setFocused(focused)
            semanticsDelegate.setFocused(focused)
            // The status is stored only after every delegate has been updated.
            lastFocusStatus = status
        }
    }

    override fun applySemantics(receiver: SemanticsReceiver) {
        semanticsDelegate.applySemantics(receiver)
    }

    override fun onPositionChanged(coordinates: NodeCoordinates) {
        remotePlaybackController.onPositionChanged(coordinates)
    }
}
