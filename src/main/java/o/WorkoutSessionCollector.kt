package o

// Forwards play and pause requests sent from the watch to the session's request flow.
internal suspend fun collectRequests(event: WatchMessage, session: WorkSession) {
    // Any other path is ignored, and no request is emitted for it.
    when (event.path) {
        "/play_request_message" -> session.playbackRequests.emit(WorkSession.PlaybackRequest.Play)
        "/pause_request_message" -> session.playbackRequests.emit(WorkSession.PlaybackRequest.Pause)
    }
}
