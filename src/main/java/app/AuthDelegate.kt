package app

/** Plain stand-in: the delegate of the sign-in client's AuthHandler (SignInHandler), which can't be had here. */
interface AuthDelegate
