/*
 * Decides whether the pending-subscription step of the authentication flow must run, and runs it.
 * isStepComplete treats the step as done unless the device check passes, the policy toggle is on
 * and a forced fetch finds no active subscription. submitStep resets the session store, asks the
 * membership client to process pending subscriptions, logs the outcome and then routes a
 * ProcessPendingSubscriptionResult to the router. authenticateStep ignores its result argument and
 * always continues to SellAnAppstoreSubscription.
 */
package app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.AuthenticationStep.ProcessPendingSubscription
import com.calmevan.onboarding.digital.AuthenticationStep.SellAnAppstoreSubscription
import com.calmevan.onboarding.digital.AuthenticationStep.ProcessPendingSubscription.ProcessPendingSubscriptionResult
import com.calmevan.subscriptions.dto.activeSubscriptions
import kotlinx.coroutines.launch
import o.AppLogger
import o.AuthStepHandler as StepHandler
import o.AuthenticationRouter as StepProcessor
import o.FeatureToggles as SubscriptionProcessingPolicy
import o.Resource as SubscriptionsResult
import o.SubscriptionRepository as SubscriptionsRepository
import toggles.AppToggles as ProcessingConfig

/**
 * The activity supplies the lifecycleScope that submitStep's work runs in, so that work is tied to
 * the activity's lifecycle.
 */
class ProcessPendingSubscriptionStepHandler @Injectable constructor(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val membershipClient: MembershipInAppPurchasesClient,
    private val deviceChecker: DeviceChecker,
    private val processingPolicy: SubscriptionProcessingPolicy,
    private val sessionStore: SessionStore,
    private val stepProcessor: StepProcessor,
    private val activity: FragmentActivity,
    private val coroutineContextProvider: CoroutineContextProvider
) : StepHandler<
        ProcessPendingSubscription.InputParams,
        ProcessPendingSubscriptionResult?> {

    /**
     * The next step carries over wasPreviousUiShown, passedThroughParams and previousQuizQuestions
     * unchanged, whatever the builder holds.
     */
    override suspend fun authenticateStep(
        inputParams: ProcessPendingSubscription.InputParams,
        builder: ProcessPendingSubscriptionResult?
    ): AuthenticationStep<*, *> {
        return SellAnAppstoreSubscription(
            SellAnAppstoreSubscription.InputParams(
                inputParams.wasPreviousUiShown,
                inputParams.passedThroughParams,
                previousQuizQuestions = inputParams.previousQuizQuestions
            )
        )
    }

    /**
     * True means skip. It returns false only when every gate passes and the user has no active
     * subscription. For example, a passing device check, the toggle on and zero active
     * subscriptions give false, while one active subscription gives true.
     */
    override suspend fun isStepComplete(inputParams: ProcessPendingSubscription.InputParams): Boolean {
        log("isStepComplete:...")
        // Non-matching devices return before any toggle read or network fetch.
        if (!deviceChecker.isAmazonDevice) {
            log("isStepComplete: not an Amazon device: this step will be skipped")
            return true
        }
        val shouldProcess = processingPolicy.isEnabled(
            ProcessingConfig.pumpkin_pie
        )
        log("isStepComplete: shouldProcessPendingSubscriptions=$shouldProcess")
        if (!shouldProcess) return true
        // force = true asks for a fresh load so the decision does not rest on a cached list.
        return when (
            val subscriptionsResult = subscriptionsRepository.fetch(force = true)
        ) {
            // A finished fetch is expected to give only Success or Error. An in-between state
            // throws out of isStepComplete.
            SubscriptionsResult.Idle, SubscriptionsResult.Loading -> throw IllegalStateException()
            is SubscriptionsResult.Error -> {
                // A failed load counts as complete, so the flow is never held up when
                // subscriptions can't be read.
                log(
                    "unable to load user subscriptions --> we won't try to restore --> step is complete, we're skipping"
                )
                true
            }
            is SubscriptionsResult.Success -> {
                val subscriptions = subscriptionsResult.data.activeSubscriptions()
                log("${subscriptions.size} subscription(s) found...")
                when {
                    // An active subscription means nothing is pending. The list is logged
                    // one-based for diagnostics.
                    subscriptions.any() -> {
                        log("... --> not processing pending subscriptions")
                        subscriptions.forEachIndexed { index, subscription ->
                            log("${index + 1}. ${SubscriptionFormatter.describe(subscription)}")
                        }
                        true
                    }
                    else -> {
                        log("... --> we ARE going to process pending subscriptions")
                        false
                    }
                }
            }
        }
    }

    /**
     * This returns as soon as the coroutine is launched. Processing and routing happen later on
     * the provided context and are cancelled with the activity's scope.
     */
    override suspend fun submitStep(inputParams: ProcessPendingSubscription.InputParams) {
        activity.lifecycleScope.launch(coroutineContextProvider.context()) {
            // Reset the session before processing pending subscriptions.
            sessionStore.reset()

            // The client's result only chooses what is logged. None of the cases change what is
            // routed at the end.
            val processPendingSubsResult =
                membershipClient.processPendingSubscriptions()
            log("navigateToStep:processing pending subscriptions result: '$processPendingSubsResult'")
            when (processPendingSubsResult) {
                is PendingSubscriptionResult.Success -> {
                    log("navigateToStep:SUCCESS!")
                    log("navigateToStep:the activated, linked subscription should now be the new current user subscription")

                    // After success the list is reloaded with force so the logs show the newly
                    // activated subscription. A failed reload is only logged.
                    val subscriptionsResult = subscriptionsRepository.fetch(force = true)
                    when (subscriptionsResult) {
                        // As in isStepComplete, Idle or Loading throws, and the coroutine then
                        // ends before routing.
                        SubscriptionsResult.Idle, SubscriptionsResult.Loading -> throw IllegalStateException()
                        is SubscriptionsResult.Success -> {
                            val subscriptions = subscriptionsResult.data.activeSubscriptions()
                            log("navigateToStep:${subscriptions.size} subscription(s) found:")
                            subscriptions.forEachIndexed { index, subscription ->
                                log("${index + 1}. ${SubscriptionFormatter.describe(subscription)}")
                            }
                        }
                        is SubscriptionsResult.Error -> {
                            log("navigateToStep:error loading subs: ${subscriptionsResult.error}")
                        }
                    }
                }
                PendingSubscriptionResult.NotSupported -> {
                    log("navigateToStep:Skipped: appstore does not support processing pending subs.")
                }
                PendingSubscriptionResult.NoInternet -> {
                    // These lines go through AppLogger directly, so they lack the class-name
                    // prefix that log adds.
                    AppLogger.log("Skipped: no internet connection")
                }
                PendingSubscriptionResult.NoSubscriptionFound -> {
                    log("navigateToStep:Skipped: no appstore sub found.")
                }
                is PendingSubscriptionResult.Failure -> {
                    AppLogger.log("Error processing pending sub: ${processPendingSubsResult.reason}")
                }
            }

            // The step is processed whatever the outcome above.
            stepProcessor.route(
                ProcessPendingSubscription(inputParams),
                ProcessPendingSubscriptionResult(
                    wasPreviousUiShown = inputParams.wasPreviousUiShown,
                    previousQuizQuestions = inputParams.previousQuizQuestions
                )
            )
        }
    }

    /**
     * Prefixes each message with the class name so this handler's lines can be picked out of the
     * shared AppLogger output.
     */
    private fun log(message: String) {
        AppLogger.log("ProcessPendingSubscriptionStepHandler:$message")
    }
}
