package o

/** The class player's controller: its references call the same handlers as [InClassController]'s. */
typealias ClassPlayer = InClassController
