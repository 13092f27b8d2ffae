package common

/**
 * A screen delegate that re-applies its layout when the configuration changes: the host fragment
 * calls applyPut from onConfigurationChanged, and only on delegates that implement this
 * (FriendParticipantsFragment through ApplyPutCallback).
 */
interface ConfigurationChangeAware {
    fun applyPut()
}
