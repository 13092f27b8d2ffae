/*
 * Exposes and refreshes the play-class-preview tooltip flag through a flag repository.
 * observeTooltip streams the flag's Boolean value, while refreshTooltip starts a background fetch
 * of the same key.
 */
package o

import app.ChannelClient as FlagRepository
import app.ChannelKey as FlagKey
import app.ChannelKey as TooltipFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class ClassPreviewTooltipStore @InjectedConstructor constructor(
    private val strategy: FlagRepository,
    private val scope: AppCoroutineScope,
    private val dispatchers: DispatcherProvider
) {

    fun observeTooltip(): Flow<Boolean> {
        return flowFor(TooltipFlag.PlayClassPreviewTooltip)
    }

    fun refreshTooltip() {
        updateTooltip(TooltipFlag.PlayClassPreviewTooltip)
    }

    private fun flowFor(type: TooltipFlag): Flow<Boolean> =
        strategy.observe(type as FlagKey)

    private fun updateTooltip(type: TooltipFlag) {
        // Runs on the injected scope with the IO dispatcher, so refreshTooltip returns without
        // waiting for the fetch to finish.
        scope.launch(dispatchers.io()) {
            strategy.fetch(type as FlagKey)
        }
    }
}
