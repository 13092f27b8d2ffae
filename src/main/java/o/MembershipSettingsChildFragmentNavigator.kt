package o

import javax.inject.Inject

/**
 * The navigator of the membership settings' child screens (AttachUserToSubscriptionFragment
 * injects it); the screen's code opens nothing through it yet, so it has no members.
 */
class MembershipSettingsChildFragmentNavigator @Inject constructor()
