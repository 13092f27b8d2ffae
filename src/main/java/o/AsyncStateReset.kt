package o

/**
 * Moves a running state to a finished one when a request is handled.
 */
class AsyncStateReset @Injectable constructor() : AsyncStateHandler() {

    override fun handleRequest(
        appname: String,
        packagename: String,
        challengeTab: ChallengeTab
    ) {

        // Only a running state is finished; other states stay, so repeated requests change
        // nothing.
        if (state().value is AsyncState.Running) {
            state().value = AsyncState.Finished(false)
        }
    }
}
