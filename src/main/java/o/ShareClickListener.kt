package o

/**
 * A listener of the share-invite screen, kept in ListenerRegistry; the kinds that react to a
 * selected view extend it (ShareInviteFragmentDelegateExternalSyntheticLambda1).
 */
interface ShareClickListener
