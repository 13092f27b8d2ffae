/*
 * Navigates to the appstore subscription authentication step, and both the primary and secondary
 * actions take this same path. setParams must run before either action, because missing params are
 * reported and then thrown as an IllegalStateException. Navigation runs in a coroutine on the
 * activity's lifecycle scope, using the provider's dispatcher.
 */
package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.onboarding.digital.AuthenticationStep
import kotlinx.coroutines.launch

class SellAppstoreSubscriptionHandler @InjectConstructor constructor(
    private val parser: AuthenticationNavigator,
    private val activity: FragmentActivity,
    private val serializer: DispatcherProvider,
) : StepActionHandler {

    private var params: AuthenticationStep.SellAnAppstoreSubscription.InputParams? = null

    fun setParams(p: AuthenticationStep.SellAnAppstoreSubscription.InputParams) {
        params = p
    }

    override fun onPrimaryAction() {
        launchSubscription()
    }

    override fun onSecondaryAction() {
        launchSubscription()
    }

    /**
     * Opens the appstore subscription step with the stored account params.
     */
    private fun launchSubscription() {
        // Copying the field into a local lets the null check smart-cast it for use inside the
        // coroutine.
        val accountParams = params

        if (accountParams == null) {
            ErrorReporter.report("error:account params expected, but was null.")
            error("account params expected, but was null.")
        }

        LifecycleScopes.scopeOf(activity as ScopeOwner).launch(serializer.dispatcher()) {
            parser.navigateTo(
                AuthenticationStep.SellAnAppstoreSubscription(accountParams),
            )
        }
    }
}
