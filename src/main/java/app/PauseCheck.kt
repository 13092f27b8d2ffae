/*
 * Extension reporting whether a playback action is the Pause action.
 */
package app

internal val PlaybackControl.Action.isPause: Boolean
    get() = this == PlaybackControl.Action.Pause
