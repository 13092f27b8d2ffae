/*
 * Emits the displayed week position through externalOnTappedWeekChangeEventsEmitter, suspending
 * for as long as emit does.
 */
package briletor

public suspend fun
      FeedPresenter.onBrileTorDisplayed(displayedWeekPosition: Int) {
    externalOnTappedWeekChangeEventsEmitter.emit(displayedWeekPosition)
  }
