package o

/** The in-class player controller: its references call the same handlers as [InClassController]'s. */
typealias InClassPlayerController = InClassController
