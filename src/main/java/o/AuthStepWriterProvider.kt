/*
 * Picks which step writer handles each step of the digital onboarding flow. The provider receives
 * every writer as a Dagger Lazy and calls get() only for the writer that matches the incoming
 * step. It then casts that writer to the step's own type parameters. Callers must never pass
 * AllStepsComplete, since the flow has no writer for that terminal step.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import dagger.Lazy
import javax.inject.Inject

/**
 * Wrapping each dependency in Lazy means writers are built only when their step first comes up,
 * rather than all of them when the provider is injected.
 */
class AuthStepWriterProvider @Inject constructor(
    private val primaryWriter: Lazy<PrimaryWriter>,
    private val authStepMapper: Lazy<AuthStepMapper>,
    private val initialWriter: Lazy<InitialWriter>,
    private val bootstrapWriter: Lazy<BootstrapWriter>,
    private val proxyWriter: Lazy<ProxyWriter>,
    private val defaultWriter: Lazy<DefaultWriter>,
    private val eofWriter: Lazy<EofWriter>,
    private val clearWriter: Lazy<ClearWriter>,
    private val quoteWriter: Lazy<QuoteWriter>,
    private val convertWriter: Lazy<ConvertWriter>,
    private val intWriter: Lazy<IntWriter>,
    private val fullWriter: Lazy<FullWriter>,
    private val parcelWriter: Lazy<ParcelWriter>,
    private val readWriter: Lazy<ReadWriter>,
    private val doubleWriter: Lazy<DoubleWriter>,
    private val leadingWriter: Lazy<LeadingWriter>,
    private val smallestWriter: Lazy<SmallestWriter>,
    private val encodedWriter: Lazy<EncodedWriter>,
    private val notifyWriter: Lazy<NotifyWriter>,
) {

        /**
         * The cast is unchecked because the typing comes from the step's type arguments rather
         * than from the writer. It is correct only while each branch pairs a step with a writer of
         * matching P and R.
         */
        @Suppress("UNCHECKED_CAST")
        fun <P : Parcelable, R> writerFor(step: AuthenticationStep<out P, in R>): StepWriter<P, R> {
            // The when is a return expression with no else branch, so it compiles only while it
            // covers every subtype. Adding a step to AuthenticationStep will therefore fail the
            // build until a branch is added here. The branch decides the pairing, not the property
            // name; for example, Login is served by bootstrapWriter.
            return when (step) {
                is AuthenticationStep.Intro -> notifyWriter.get() as StepWriter<P, R>
                is AuthenticationStep.SubscriptionSelection -> primaryWriter.get() as StepWriter<P, R>
                is AuthenticationStep.Login -> bootstrapWriter.get() as StepWriter<P, R>
                is AuthenticationStep.BootstrapResponse -> initialWriter.get() as StepWriter<P, R>
                is AuthenticationStep.Payment -> encodedWriter.get() as StepWriter<P, R>
                is AuthenticationStep.CreatePasswordless -> convertWriter.get() as StepWriter<P, R>
                is AuthenticationStep.PaymentRequestSubmission -> authStepMapper.get() as StepWriter<P, R>
                is AuthenticationStep.WaitForPasswordlessLogin -> proxyWriter.get() as StepWriter<P, R>
                is AuthenticationStep.RequestPermissionsStep -> smallestWriter.get() as StepWriter<P, R>
                is AuthenticationStep.WaitForCreatePasswordless -> fullWriter.get() as StepWriter<P, R>
                is AuthenticationStep.WaitForCompletePasswordless -> defaultWriter.get() as StepWriter<P, R>
                is AuthenticationStep.RequestPermissions -> quoteWriter.get() as StepWriter<P, R>
                is AuthenticationStep.CheckPaymentRequest -> intWriter.get() as StepWriter<P, R>
                is AuthenticationStep.ProcessPendingSubscription -> doubleWriter.get() as StepWriter<P, R>
                is AuthenticationStep.SellAnAppstoreSubscription -> readWriter.get() as StepWriter<P, R>
                is AuthenticationStep.LoadingLogin -> parcelWriter.get() as StepWriter<P, R>
                is AuthenticationStep.CompletePasswordless -> leadingWriter.get() as StepWriter<P, R>
                is AuthenticationStep.AuthComplete -> eofWriter.get() as StepWriter<P, R>
                is AuthenticationStep.AllStepsComplete -> throw IllegalStateException("Should not be called with AllStepsComplete")
                is AuthenticationStep.InitialBootstrap -> clearWriter.get() as StepWriter<P, R>
            }
        }
}
