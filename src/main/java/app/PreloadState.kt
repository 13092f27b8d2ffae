package app

/** What [PreloadButton] shows: not started, in progress (with its progress), or completed. */
sealed class PreloadState {
    object NotStarted : PreloadState()

    class InProgress(val progress: Int) : PreloadState()

    object Completed : PreloadState()
}
