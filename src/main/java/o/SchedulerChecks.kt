package o

/**
 * The packet workers' device check (NavigationRailView's periodic upload, PacketBackupRunner's
 * backup): both run only where workouts are recorded; on a TV (AndroidTv, FireTv) they return
 * failure before doing anything.
 */
object SchedulerChecks {
    fun shouldSkip(platform: KotshiPolarisTagJsonAdapter): Boolean =
        platform == KotshiPolarisTagJsonAdapter.AndroidTv || platform == KotshiPolarisTagJsonAdapter.FireTv

    fun isBackupBlocked(platform: KotshiPolarisTagJsonAdapter): Boolean = shouldSkip(platform)
}
