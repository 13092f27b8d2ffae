package o

/*
 * The trial-length analytics event base (trial length, navigation source, source, campaign) under
 * the name that the invite-friends events of this package extend.
 */
typealias BaseNavigationEvent = TrialLengthEvent
