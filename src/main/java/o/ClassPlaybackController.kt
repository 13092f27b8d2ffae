package o

/** The class playback controller: its references call the same handlers as [InClassController]'s. */
typealias ClassPlaybackController = InClassController
