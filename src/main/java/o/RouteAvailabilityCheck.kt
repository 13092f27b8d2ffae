package o

/**
 * Reads the availability flag held by a [CastRemotePlayer].
 *
 * @property player The [CastRemotePlayer] instance whose flag is read.
 */
internal class RouteAvailabilityCheck(
    private val player: CastRemotePlayer
) : () -> Boolean? {

    /**
     * Invokes the availability check.
     *
     * @return The availability flag, which may be `null`.
     */
    override fun invoke(): Boolean? {
        return isAvailable()
    }

    /**
     * Returns the availability flag of the [CastRemotePlayer].
     *
     * @return The availability flag, which may be `null`.
     */
    fun isAvailable(): Boolean? {
        // Queries the player's route monitor on each call without caching, and a null result is
        // returned as is.
        return CastRemotePlayer.routeMonitor(player).isRouteAvailable()
    }
}
