package o

/**
 * The team location choice of the create-team wizard; it starts at [Default].
 */
sealed class TeamLocation {
    data object Default : TeamLocation()
}
