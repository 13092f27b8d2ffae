package o

/**
 * Suspending form of the [PlayerEvent.Flags] constructor, used to combine three boolean flows.
 */
internal object FlagsFactory : suspend (Boolean, Boolean, Boolean) -> PlayerEvent.Flags {

    /**
     * Argument order is kept, so the combine order decides each flag's position.
     */
    override suspend fun invoke(first: Boolean, second: Boolean, third: Boolean): PlayerEvent.Flags =
        PlayerEvent.Flags(first, second, third)
}
