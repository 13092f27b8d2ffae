/*
 * Turns the controller's channelCollect into a suspend function value that takes an enabled flag
 * and UI state.
 */
package o

internal class ChannelCollectLambda(private val source: InClassPlayerController) :
    suspend (Boolean, PlayerUiState) -> Unit {
    override suspend fun invoke(enabled: Boolean, state: PlayerUiState) {
        source.channelCollect(enabled, state)
    }
}
