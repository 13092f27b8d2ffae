package o

/**
 * Whether the user has been instructed yet; InstructedFlow maps it to true only for [Instructed].
 */
sealed class InstructionState {
    object Instructed : InstructionState()
    object NotInstructed : InstructionState()
}
