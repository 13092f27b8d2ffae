package o

/**
 * Whether the official-teams feature is on, and whether a team counts as official. The team
 * mappers read it: with the feature off no one gets a verified badge, and no team is shown as
 * official.
 */
interface OfficialTeamsHelper {
    /** True when the official-teams feature is on. */
    val isEnabled: Boolean

    /** Whether a team whose verified flag is [isVerified] is shown as official. */
    fun isOfficial(isVerified: Boolean): Boolean
}
