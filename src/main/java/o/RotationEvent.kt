package o

/**
 * An event passed through RotationState to the collectors of the rotation target it was emitted
 * for; the state and its flows read no member of it.
 */
interface RotationEvent
