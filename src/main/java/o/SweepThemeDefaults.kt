package o

/** The default [SweepTheme]. */
private val config =
    SweepTheme(
        repeatingSpec(
            timedSpec(800, 1500, defaultEasing),
            RepeatBehavior.Restart,
        ),
        BlendStyle.Default,
        15f,
        listOf(
            ArgbColor.Base.copy(alpha = 0.25f),
            ArgbColor.Base.copy(alpha = 1f),
            ArgbColor.Base.copy(alpha = 0.25f),
        ),
        listOf(0f, 0.5f, 1f),
        400.dp,
    )

/** Holds the current [SweepTheme], falling back to [config]. */
private val cachedMultimap = localWithDefault { config() }

/** @return The holder of the current [SweepTheme]. */
fun multimap() = cachedMultimap

/** @return The default [SweepTheme]. */
fun config() = config
