package o

import android.os.Parcelable

import com.calmevan.onboarding.digital.AuthenticationStep
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel
import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel

class AuthStepMapper @InjectedConstructor constructor(
    private val completeAccountRouter: CompleteAccountRouter,
    private val activityLauncher: ActivityLauncher,
    private val accountLoader: AccountLoader
) : AuthStepHandler {

    /**
     * Wraps the CompleteAccount output in a ProcessPendingSubscription step. A null output leaves
     * the completed flag false. With valuesState 0, counter is 11, which is odd, so no exception
     * is thrown and cancelState becomes 11.
     */
    suspend fun buildStep(params: AccountParams, output: AuthenticationStep.CompleteAccount.OutputParams?): AuthenticationStep<*, *> {
        val counter = valuesState + 11
        cancelState = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        var isDispatchable = false
        if (output != null) {
            isDispatchable = output.isCompleted()
            val next = valuesState + 11
            cancelState = next % 128
        } else {
            val next = valuesState + 119
            cancelState = next % 128
        }
        return AuthenticationStep.ProcessPendingSubscription(AuthenticationStep.ProcessPendingSubscription.InputParams(isDispatchable, params))
    }

    override suspend fun dispatch(params: Parcelable): Any? {
        val counter = valuesState + 53
        cancelState = counter % 128
        val parity = counter % 2
        // A Parcelable that is not AccountParams fails this cast with ClassCastException.
        val processParams = this.processParams(params as AccountParams)
        if (parity != 0) {
            return processParams
        }
        throw ArithmeticException("/ by zero")
    }

    override suspend fun toStep(params: Parcelable, output: Any?): Any? {
        val counter = cancelState + 53
        valuesState = counter % 128
        // The output cast accepts null, which buildStep treats as not completed.
        val step = this.buildStep(params as AccountParams, output as AuthenticationStep.CompleteAccount.OutputParams?)
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return step
    }

    override suspend fun validate(params: Parcelable): Any? {
        val counter = valuesState + 7
        cancelState = counter % 128
        return (if ((counter % 2 != 0)) {
            this.isSupported(params as AccountParams)
        } else {
            this.isSupported(params as AccountParams).also { throw ArithmeticException("/ by zero") }
        })
    }

    /**
     * FromCreateAccount and FromEmailVerification share the sign-up branch. FromLogin defers to
     * needsCompletion(). Any other params keep the default of true.
     */
    suspend fun isSupported(params: AccountParams): Boolean {
        val counter = valuesState + 101
        cancelState = counter % 128
        var supported = true
        val isFromSignUp: Boolean
        if (params is CompleteAccountFragmentViewModel.Params.FromCreateAccount) {
            val next = valuesState + 109
            cancelState = next % 128
            isFromSignUp = true
        } else {
            isFromSignUp = params is CompleteAccountFragmentViewModel.Params.FromEmailVerification
        }
        if (isFromSignUp) {
            val next = valuesState + 119
            cancelState = next % 128
            if (next % 2 != 0) {
                supported = false
            }
        } else if (params is CompleteAccountFragmentViewModel.Params.FromLogin) {
            supported = params.needsCompletion()
        } else {
            params is ConfirmAgeFragmentViewModel.ConfirmAgeParams.SelectAccount
        }
        val last = cancelState + 41
        valuesState = last % 128
        if (last % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return supported
    }

    /**
     * Only CompleteAccountFragmentViewModel.Params are acted on. Other params return without
     * loading or routing.
     */
    suspend fun processParams(params: AccountParams) {
        val counter = valuesState + 81
        cancelState = counter % 128
        if ((counter % 2 != 0) xor true) {
            throw NullPointerException()
        }
        val started = valuesState + 15
        cancelState = started % 128
        if (params is CompleteAccountFragmentViewModel.Params) {
            var userId = params.userId()
            // When params carry no user id, the id of the current user from activityLauncher is
            // used instead.
            if (userId == null) {
                val next = valuesState + 49
                cancelState = next % 128
                userId = this.activityLauncher.currentUserId()
            }
            // The load is awaited before routing, so route runs only after the account load
            // returns.
            this.accountLoader.load(userId)
            val loaded = valuesState + 29
            cancelState = loaded % 128
            this.completeAccountRouter.route(params)
        }
    }

    companion object {
        // Counters for the parity checks that guard the methods above.
        private var cancelState: Int = 1
        private var valuesState: Int = 0
    }
}
