/*
 * Reads and refreshes the InstructorNotesTooltip channel value: observe() hands out a Boolean
 * flow, and launchFetch() asks the channel client to fetch that value.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class InstructorNotesTooltipController @Injectable constructor(
    private val channelClient: ChannelClient,
    private val appScope: AppScope,
    private val contextProvider: ChallengeCardContextProvider,
) {
    /**
     * Created once at construction, so every observe() call returns this same flow instance.
     */
    private val flow: Flow<Boolean> = channelClient.observe(ChannelKey.InstructorNotesTooltip)

    /**
     * Runs the tooltip fetch in the app scope on the provider's dispatcher.
     */
    fun launchFetch() {
        appScope.launch(contextProvider.dispatcher()) {
            channelClient.fetch(ChannelKey.InstructorNotesTooltip)
        }
    }

    fun observe(): Flow<Boolean> = flow
}
