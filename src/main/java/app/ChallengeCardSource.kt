package app

/** Plain stand-in: the source of the sign-in client's ChallengeCardIterator, which can't be had here. */
interface ChallengeCardSource
