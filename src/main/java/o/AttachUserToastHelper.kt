package o

import javax.inject.Inject

/**
 * The toasts of the attach-user-to-subscription screen (AttachUserToSubscriptionFragment), which
 * injects it; the screen's code shows none yet, so it has no members.
 */
class AttachUserToastHelper @Inject constructor()
