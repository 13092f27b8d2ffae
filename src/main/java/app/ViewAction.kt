package app

/** Plain stand-in: an action of the sign-in client (CallistoAuthenticationModule), which can't be had here. */
interface ViewAction
