/*
 * Shows or hides the given hero row's play button.
 */
package app

internal suspend fun setPlayButtonVisibility(row: HeroRow, visible: Boolean) {
    setVisible(row.playButton, visible)
}
