package o

/**
 * The sentinel an [ObjectPair] slot holds while it is unset; slots are compared to it by identity,
 * so a null value still counts as set.
 */
object UnsetMarker
