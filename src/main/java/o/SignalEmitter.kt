/*
 * Turns each settings signal into a Unit emission on the updates' signals, dropping its contents.
 */
package o

internal class SignalEmitter(
    private val updates: SettingsScreenModel.Updates
) {

    suspend fun emit(signal: SettingsScreenData.Signal) {
        updates.signals.tryEmit(Unit)
    }
}
