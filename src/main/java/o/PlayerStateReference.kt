package o

/**
 * Suspend wrapper around the [ProgramViewModel.handlePlayerState] member reference.
 */
class PlayerStateReference(private val receiver: ProgramViewModel) {

    /**
     * The return type is inferred from handlePlayerState, unlike the Unit-typed sibling wrappers.
     */
    suspend operator fun invoke(action: PlayerAction) = receiver.handlePlayerState(action)
}
