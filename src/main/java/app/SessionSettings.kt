package app

/** Plain stand-in: settings of the sign-in client's report (SignInReport), which can't be had here. */
class SessionSettings @Inject constructor()
