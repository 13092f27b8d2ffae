package o

/**
 * The TV loading-indicator delegate (the module picks it on Android TV and Fire TV); it binds
 * exactly as its base does.
 */
class LoadingIndicatorDuringOnboardingFragmentDelegateTv @Injected constructor() : InvitedUserStatusNoInviteCreator()
