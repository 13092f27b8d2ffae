package o

/** A loading status of the activity feed; AccessHolder is the manual one. */
interface AccessResult
