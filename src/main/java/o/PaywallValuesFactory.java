/*
 * Supplies paywall values for a dependency-injection factory: get() calls the no-argument
 * createValues(), which takes a producer from the injected provider and passes it to the static
 * createValues(), where MembershipOnboardingFragmentModule.cancel.cancel and ArrayType.values turn
 * it into the result. Every method except the constructor also advances the two static counters,
 * which all instances share.
 */
package o;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaywallValuesFactory implements Factory {
    // Counters that drive the guard branches in this class.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Read on each createValues() call, so this factory keeps no producer of its own between
     * calls.
     */
    private final Provider<ThrottlingProducer<getJavaName>> producerProvider;

    public PaywallValuesFactory(Provider<ThrottlingProducer<getJavaName>> producerProvider) {
        super();
        this.producerProvider = producerProvider;
    }

    public SimplifiedTierSelectionPaywallFragment.values createValues() {
        // Starting from flowSeed = 1, this sets flowState to (1 + 121) % 128 = 122, and the later
        // step sets flowSeed to (122 + 53) % 128 = 47.
        int first = flowSeed + 121;
        flowState = first % 128;
        SimplifiedTierSelectionPaywallFragment.values paywallValues = this.createValues(this.producerProvider.get());
        int second = flowState + 53;
        flowSeed = second % 128;

        return paywallValues;
    }

    @Override
    public Object get() {
        int next = flowSeed + 57;
        flowState = next % 128;
        SimplifiedTierSelectionPaywallFragment.values paywallValues = this.createValues();
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return paywallValues;
    }

    /**
     * Static entry point that builds the factory just as the constructor does, and also updates
     * flowSeed.
     */
    public static PaywallValuesFactory create(Provider<ThrottlingProducer<getJavaName>> producerProvider) {
        PaywallValuesFactory factory = new PaywallValuesFactory(producerProvider);
        int next = flowState + 67;
        flowSeed = next % 128;
        return factory;
    }

    public static SimplifiedTierSelectionPaywallFragment.values createValues(ThrottlingProducer<getJavaName> producer) {
        int first = flowState + 95;
        flowSeed = first % 128;
        SimplifiedTierSelectionPaywallFragment.values paywallValues = ArrayType.values(MembershipOnboardingFragmentModule.cancel.cancel(producer));
        int second = flowSeed + 93;
        flowState = second % 128;
        if (second % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return paywallValues;
    }
}
