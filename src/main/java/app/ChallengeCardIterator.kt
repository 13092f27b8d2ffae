package app

/** Plain stand-in: an iterator of the sign-in client over a ChallengeCardSource, which can't be had here. */
class ChallengeCardIterator(val source: ChallengeCardSource)
