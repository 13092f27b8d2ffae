package app

/** Plain stand-in: an input of the sign-in client's ViewAction, which can't be had here. */
interface AttributesMap
