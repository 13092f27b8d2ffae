/*
 * Routes an incoming intent's URI to the first TierCreator that accepts it, inside the host
 * activity's lifecycle scope. The coroutine may request lock-screen display, clear the repository
 * filter when a profile exists, wait for a profile, and then hand the URI to the chosen creator.
 */
package o

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.BuiltInFictitiousFunctionClassFactory
import javax.inject.Inject

class BackgroundElement @Inject constructor(
        private val profileStore: ProfileStore,
        private val hostActivity: HostActivity,
        private val creators: @JvmSuppressWildcards Set<TierCreator>,
        private val repository: Repository,
        private val dispatchers: DispatcherProvider,
        private val viewModel: ChallengeViewModel,
        private val lockScreenController: LockScreenController
) {

    /**
     * Only the latest handleIntent run is kept, because each call cancels this job first.
     */
    private var collectJob: Job? = null

    fun handleIntent(intent: Intent?) {
        // Cancelling before the null check means even a null intent stops pending work.
        collectJob?.cancel()
        if (intent == null) return

        val uri = intent.getIntentUri() ?: return

        if (viewModel.state.value != null) {
            // Skip handling while the view model already holds a state.
            return
        }

        // Start worker once per event.
        collectJob = hostActivity.lifecycleScope.launch(dispatchers.main) {
            // Selection follows the set's iteration order, and when no creator accepts the URI the
            // coroutine ends without effect.
            val workingUrlCreator = creators.firstOrNull { it.handle(uri) } ?: return@launch

            if (workingUrlCreator.isLockRequired()) {
                lockScreenController.requestShowingOfActivityOnLockScreen()
            }
            if (profileStore.currentProfile != null) {
                // Run the block bound to the host activity's lifecycle.
                hostActivity.lifecycle.BuiltInFictitiousFunctionClassFactory {
                    repository.clearFilter(null)
                }
            }
            // The run suspends here until a profile is published, so a later handleIntent call can
            // cancel it before process is reached.
            if (workingUrlCreator.isFilterRequired()) {
                // Wait for the first non-null value.
                profileStore.flow.filterNotNull().first()
            }

            hostActivity.lifecycle.BuiltInFictitiousFunctionClassFactory {
                workingUrlCreator.process(uri)
            }
        }
    }

    private fun Intent.getIntentUri(): Uri? {
        val strUri = getStringExtra("uri")
        // A "uri" string extra takes precedence over the intent's data, and without that extra the
        // data is returned as is.
        return if (strUri != null) Uri.parse(strUri) ?: data else data
    }

    companion object {
        const val DEFAULT_VALUE = 8
    }
}
