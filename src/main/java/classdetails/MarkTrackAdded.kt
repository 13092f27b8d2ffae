package classdetails

/**
 * Shows the track-added message and sets the track's added state.
 */
suspend fun ClassDetailsViewModel.markTrackAdded() {
	// The added flag is set only after show returns, so the message comes first.
	messenger.show(R.string.music_added_track_message, MessageType.Added)
	musicTracks.setTrackAdded(true)
}
