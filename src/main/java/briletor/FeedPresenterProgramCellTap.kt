/*
 * Passes the tapped position unchanged to trackTappedProgramClassNavigation.
 */
package briletor

public suspend fun FeedPresenter.onProgramCellTapped(position: Int) {
        trackTappedProgramClassNavigation(position)
}
