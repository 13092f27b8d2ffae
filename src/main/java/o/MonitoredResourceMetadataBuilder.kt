/*
 * Launches the app-store subscription step of an authentication flow from a fragment activity. The
 * one-argument ProtoBufTypeBuilder stores the input params, and each of the three overrides then
 * starts the flow with them, so the setter must run first or launchSubscription takes its null
 * branch.
 */
package o

import com.calmevan.onboarding.digital.AuthenticationStep
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class MonitoredResourceMetadataBuilder @Inject constructor(
    private val flowFactory: setDefaultGlobalSnapHelperFactory,
    private val activity: FragmentActivity,
    private val contextProvider: ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release
) : clearPedalingEndTime {
    /**
     * Null until the setter runs; kept between calls so later launches and retries reuse the same
     * params.
     */
    private var inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams? = null

    override fun findIgnoreUnknownProperties() {
        launchSubscription()
    }

    override fun accessgetALLcp() {
        launchSubscription()
    }

    override fun ProtoBufTypeBuilder() {
        // Flag the params before the subscription flow is launched again.
        inputParams = inputParams?.setIconSize(isRetry = true)
        launchSubscription()
    }

    private fun launchSubscription() {
        // Copied to a local so the null check and the coroutine capture one value, unaffected by
        // later changes to the field.
        val inputParams = inputParams
            ?: getAccuracyRadiusColor.accessgetALLcp("account params expected, but was null.")
        // The coroutine is cancelled when the activity's lifecycle is destroyed; its context
        // element comes from contextProvider.
        activity.lifecycleScope.launch(contextProvider.findIgnoreUnknownProperties()) {
            flowFactory.BuiltInFictitiousFunctionClassFactory(AuthenticationStep.SellAnAppstoreSubscription(inputParams))
        }
    }

    fun ProtoBufTypeBuilder(inputParams: AuthenticationStep.SellAnAppstoreSubscription.InputParams) {
        this.inputParams = inputParams
    }
}
