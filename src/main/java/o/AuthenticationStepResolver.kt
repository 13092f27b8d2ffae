/*
 * Picks the handler for each AuthenticationStep and returns it typed as accessconvert<P, R>.
 * Twenty dagger Lazy providers are injected, so a handler is created only when resolve first asks
 * for it, and later calls reuse that instance. resolve tests the step against each subtype in turn
 * and returns the value of the matching provider. The completion step and any unknown subtype
 * throw instead of returning. Each branch's cast checks only the accessconvert type at runtime,
 * because P and R are erased, so a provider whose handler expects other input or output types is
 * not caught here.
 */
package o

import android.os.Parcelable
import com.calmevan.onboarding.digital.AuthenticationStep
import dagger.Lazy
import javax.inject.Inject

/**
 * Provider numbers do not follow branch order, and the pairing exists only in resolve. For
 * example, RequestPermissionsStep uses provider17 and printStackTrace uses provider9. Adding a
 * step therefore means adding both a constructor parameter and a branch.
 */
class AuthenticationStepResolver @Inject constructor(private val provider1: Lazy<getTopImage>, private val provider2: Lazy<accessparseWrapperForConnectToFacebook>, private val provider3: Lazy<ArrayDecodersRegisters>, private val provider4: Lazy<setTickMarkTintList>, private val provider5: Lazy<setCustomTargetSpeedLow>, private val provider6: Lazy<access7702>, private val provider7: Lazy<_optimizedStreamFromURL>, private val provider8: Lazy<PayloadQueuePersistentQueue>, private val provider9: Lazy<getTotalSize>, private val provider10: Lazy<isAbsolute>, private val provider11: Lazy<getBASE_ENUMS_PACKAGE>, private val provider12: Lazy<setViewPrivacySettingsButtonVisibility>, private val provider13: Lazy<OAuthRequirements1>, private val provider14: Lazy<isOverridableByWithoutExternalConditions>, private val provider15: Lazy<setTraits>, private val provider16: Lazy<WebMessagePortBoundaryInterface>, private val provider17: Lazy<access7700>, private val provider18: Lazy<mapJavaTargetArgumentByName>, private val provider19: Lazy<r8lambdaM1EcQAzPxDokR7wN6npl4BjH5x4>, private val provider20: Lazy<subscribeTreadmillDataEvent>) {

    /**
     * Branches are tested top to bottom and the first subtype match wins, so each step type maps
     * to exactly one handler as long as the subtypes do not overlap.
     */
    fun <P : Parcelable?, R> resolve(authenticationStep: AuthenticationStep<out P, in R>): accessconvert<P, R> {
        var resolved: accessconvert<P, R>
        val zero = 2 % 2
        if (authenticationStep is AuthenticationStep.ChannelKtcollect1) {
            resolved = provider10.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.findIgnoreUnknownProperties) {
            resolved = provider16.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.RequestPermissionsStep) {
            val next = sequence + 43
            lastSequence = next % 128
            val parity = next % 2
            resolved = provider17.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.ClassifierNamePolicySHORT) {
            resolved = provider11.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.OverwritingInputMerger) {
            resolved = provider18.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.setIconSize) {
            val next = sequence + 109
            lastSequence = next % 128
            val parity = next % 2
            resolved = provider1.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.accessgetALLcp) {
            val next = sequence + 107
            lastSequence = next % 128
            if (next % 2 != 0) {
                resolved = provider12.get() as accessconvert<P, R>
                null!!.hashCode()
                throw NullPointerException()
            } else {
                resolved = provider12.get() as accessconvert<P, R>
            }
        } else if (authenticationStep is AuthenticationStep.updateHead) {
            resolved = provider13.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.ProcessPendingSubscription) {
            resolved = provider15.get() as accessconvert<P, R>
            val next = sequence + 83
            lastSequence = next % 128
            val parity = next % 2
        } else if (authenticationStep is AuthenticationStep.SellAnAppstoreSubscription) {
            resolved = provider14.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.ProtoBufTypeBuilder) {
            resolved = provider2.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.buildTransitiondefault) {
            resolved = provider3.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.getCertificatePinner) {
            resolved = provider4.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.getPurchaseDetailsMap) {
            resolved = provider5.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.ViewportPluginDefaultImpls) {
            resolved = provider6.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.accessconstructMessage) {
            val next = sequence + 45
            lastSequence = next % 128
            val parity = next % 2
            resolved = provider7.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.getOperatorextension_style_release) {
            resolved = provider8.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.printStackTrace) {
            val next = lastSequence + 109
            sequence = next % 128
            if (next % 2 == 0) {
                resolved = provider9.get() as accessconvert<P, R>
                throw NullPointerException()
            } else {
                resolved = provider9.get() as accessconvert<P, R>
            }
        } else if (authenticationStep is AuthenticationStep.scheduleImpl) {
            resolved = provider19.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.registerStringToReplace) {
            resolved = provider20.get() as accessconvert<P, R>
        } else if (authenticationStep is AuthenticationStep.BuiltInFictitiousFunctionClassFactory) {
            // The completion step has no handler. Callers must detect it and stop before calling
            // resolve, or this IllegalStateException is thrown.
            throw IllegalStateException("Should not be called with AllStepsComplete")
        } else {
            // Any AuthenticationStep subtype not listed above lands here, so a new subtype fails
            // at runtime until it gets its own branch and provider.
            throw NoWhenBranchMatchedException()
        }
        return resolved
    }

    /**
     * These counters live in the companion, so every resolver instance shares them.
     */
    companion object {
        // Opaque control-flow counters; their values never change the results.
        private var sequence = 1
        private var lastSequence = 0
    }
}
