package o

/**
 * Declares no members, so implementers only need to name the type.
 */
interface StriveScoreEducationModal
