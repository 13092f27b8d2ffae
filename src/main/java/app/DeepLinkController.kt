/*
 * Routes an incoming intent's URI to a DeepLinkHandler that accepts it, on a coroutine in the
 * activity's scope. Each onIntent call cancels the previously launched job, so only the latest
 * intent is handled. The handler runs only while the lifecycle is at least STARTED, and sometimes
 * only after a non-null user appears.
 */
package app

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity as LifecycleSelector
import androidx.lifecycle.withStarted as runWhenStarted
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import o.DispatcherProvider
import o.scopeOf
import shared.LockScreenActivityController as LockScreenController

class DeepLinkController @Injected constructor(
    private val userSession: UserSession,
    private val lifecycleSelector: LifecycleSelector,
    private val builders: Set<@JvmSuppressWildcards DeepLinkHandler>,
    private val cancelTarget: CancelTarget,
    private val dispatcherProvider: DispatcherProvider,
    private val valueProvider: DeepLinkGate,
    private val lockScreenController: LockScreenController,
) {
    companion object;

    private var job: Job? = null

    fun onIntent(intent: Intent?) {
        // Cancelling comes before the null and gate checks, so even an ignored intent stops a
        // pending one.
        job?.cancel()

        if (intent == null) return
        val uri = uriFrom(intent) ?: return

        // A non-null gate state drops the link.
        if (valueProvider.state().value != null) return

        job = scopeOf(lifecycleSelector).launch(context = dispatcherProvider.main()) {
            // Handlers are tried in the set's iteration order, and if none matches, the job ends.
            val selector = builders.firstOrNull {
                it.canHandle(uri)
            } ?: return@launch

            if (selector.needsUnlock()) {
                lockScreenController.requestShowingOfActivityOnLockScreen()
            }

            if (userSession.currentUser() != null) {
                lifecycleSelector.lifecycle.runWhenStarted {
                    cancelTarget.update(null)
                }
            }

            // This suspends until userFlow emits its first non-null user.
            if (selector.isEnabled()) {
                userSession.userFlow()
                    .filterNotNull()
                    .first()
            }

            lifecycleSelector.lifecycle.runWhenStarted {
                selector.handle(uri)
            }
        }
    }

    // The "uri" extra takes precedence over the intent's data.
    private fun uriFrom(intent: Intent): Uri? {
        return intent.getStringExtra("uri")?.let { Uri.parse(it) }
            ?: intent.data
    }
}
