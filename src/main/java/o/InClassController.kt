package o

import com.raltabex.dto.music.PlaylistSong

/**
 * The in-class player screen's controller as its bound references reach it (o/ShowTopDrawerChange,
 * o/CurrentSongChange, o/HandleScrubberProgressReference, o/SetCalorieCountReference,
 * o/ShowOrHideUiPipReference, o/ScrubberProgressAdapter, ...): each reference hands one value from a
 * state flow to one of these handlers. The callers only call it; the screen implements it.
 */
interface InClassController {
    /** Shows or hides the top drawer. */
    fun handleShowTopDrawerChange(show: Boolean)

    /** The song now playing in the class changed. */
    fun handleCurrentSongChange(song: PlaylistSong)

    /** The scrubber moved to [progress]. */
    fun handleScrubberProgressUpdate(progress: Int)

    /** Shows the formatted calorie count. */
    fun setCalorieCount(calorieCount: String)

    /** Hides the player's controls while in picture-in-picture mode and shows them again after. */
    fun showOrHideUIForPictureInPictureMode(inPictureInPicture: Boolean)

    /** The class's status (upcoming, active, ...) changed. */
    fun handleClassStatusChange(status: ClassStatus)
}
