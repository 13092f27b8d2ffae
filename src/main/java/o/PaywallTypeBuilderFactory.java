package o;

import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;
import dagger.internal.Factory;

public final class PaywallTypeBuilderFactory implements Factory {
    // Mod-128 counters updated on every call; only their parity drives the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private final javax.inject.Provider<checkOffset<accessgetSUSPENDp>> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        primaryCounter = (secondaryCounter + 107) % 128;
        if (primaryCounter % 2 == 0) {
            createPresenter();
            throw null;
        }
        SimplifiedTierSelectionPaywallFragment.ProtoBufTypeBuilder presenter = createPresenter();
        primaryCounter = (secondaryCounter + 29) % 128;
        int parity = primaryCounter % 2;
        return presenter;
    }

    public PaywallTypeBuilderFactory(javax.inject.Provider<checkOffset<accessgetSUSPENDp>> provider2) {
        // The provider is stored here and only read when a presenter is created.
        this.provider = provider2;
    }

    public SimplifiedTierSelectionPaywallFragment.ProtoBufTypeBuilder createPresenter() {
        int zero = 2 % 2;
        // Each call takes a new value from the provider, so presenters are not cached.
        secondaryCounter = (primaryCounter + 117) % 128;
        int parity = secondaryCounter % 2;
        SimplifiedTierSelectionPaywallFragment.ProtoBufTypeBuilder presenter = providePresenter(this.provider.get());
        primaryCounter = (secondaryCounter + 47) % 128;
        int endParity = primaryCounter % 2;
        return presenter;
    }

    /**
     * Wraps the provider without calling it.
     */
    public static PaywallTypeBuilderFactory create(javax.inject.Provider<checkOffset<accessgetSUSPENDp>> provider2) {
        int zero = 2 % 2;
        PaywallTypeBuilderFactory paywallPresenterFactory = new PaywallTypeBuilderFactory(provider2);
        primaryCounter = (secondaryCounter + 61) % 128;
        if (primaryCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return paywallPresenterFactory;
    }

    public static SimplifiedTierSelectionPaywallFragment.ProtoBufTypeBuilder providePresenter(checkOffset<accessgetSUSPENDp> fragment) {
        boolean evenCounter = true;
        int zero = 2 % 2;
        primaryCounter = (secondaryCounter + 63) % 128;
        if (primaryCounter % 2 != 0) {
            evenCounter = false;
        }
        // The presenter is built from the fragment via the onboarding module lookup and then
        // passed through Preconditions.
        SimplifiedTierSelectionPaywallFragment.ProtoBufTypeBuilder createdPresenter = dagger.internal.Preconditions.checkNotNullFromProvides(MembershipOnboardingFragmentModule.ProtoBufTypeBuilder.findIgnoreUnknownProperties(fragment));
        if (evenCounter) {
            int crash = 6 / 0;
        }
        return createdPresenter;
    }
}
