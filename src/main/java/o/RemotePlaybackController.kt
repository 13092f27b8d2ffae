/*
 * Reports this node's coordinates to the callback read through defaultCallback while it is
 * focused. Gaining focus or a position update sends the attached coordinates. Losing focus, or a
 * position update with detached coordinates, sends null.
 */
package o

internal class RemotePlaybackController : ModifierChain.NodeBase(),
  LocalConsumerNode, PositionAwareNode {
  private var isFocused = false
  private var coordinates: NodeCoordinates? = null
  private fun observer(): ((NodeCoordinates?) -> Unit)? {
    // When the node is detached no callback is looked up, so nothing is invoked.
    return if (isNodeAttached()) readLocal(defaultCallback()) else null
  }

  fun setFocused(focused: Boolean) {
    if (focused == this.isFocused) {
      return
    }
    if (!focused) {
      this.observer()?.invoke(null)
    } else {
      notifyObserverIfAttached()
    }
    this.isFocused = focused
  }

  override fun onPositionChanged(coordinates: NodeCoordinates) {
    // Stored even while unfocused, so a later focus gain can report them at once.
    this.coordinates = coordinates
    if (!isFocused) {
      return
    }
    if (coordinates.isAttached()) {
      notifyObserverIfAttached()
    } else {
      this.observer()?.invoke(null)
    }
  }

  private fun notifyObserverIfAttached() {
    val coordinates = this.coordinates
    if (coordinates != null) {
      if (coordinates.isAttached()) {
        this.observer()?.invoke(this.coordinates)
      }
    }
  }
}
