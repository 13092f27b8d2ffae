/*
 * Forwards the modal type straight to onReturnedToScreen, with no other handling.
 */
package briletor

public suspend fun FeedPresenter.canceledPowerZone(order: ModalType) {
    onReturnedToScreen(order)
  }
