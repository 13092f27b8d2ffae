package classdetails

/**
 * Shows the track-removed message and clears the track's added state.
 */
suspend fun ClassDetailsViewModel.markTrackRemoved() {
	// The added flag is cleared only after show returns, so the message comes first.
	messenger.show(R.string.music_removed_track_message, MessageType.Removed)
	musicTracks.setTrackAdded(false)
}
