package app

/** The profile information of a [ProfileEntry]. */
interface ProfileInfo
