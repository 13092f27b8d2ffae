/*
 * A Dagger factory that produces SellSubscriptionFragment.Arguments. get() calls createInstance(),
 * which takes a ValueHolder<SellSubscriptionModel> from the injected provider and hands it to the
 * static provideInstance(). That method builds the arguments with
 * MembershipOnboardingFragmentModule.Providers.provideSellSubscriptionArguments and passes them
 * through ProvidedChecks.checkNotNull. Nothing is cached, so each get() asks the provider again
 * and builds new arguments. The static create() wraps a provider in a new factory.
 */
package o;

import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;
import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment;

public final class SellSubscriptionFactory implements dagger.internal.Factory {
    /**
     * state and counter are static and shared by every instance. Each method sets one of them from
     * the other plus a constant, modulo 128, so both stay within 0 to 127.
     */
    private static int state = 1;
    private static int counter = 0;
    private final javax.inject.Provider<ValueHolder<SellSubscriptionModel>> provider;

    @Override
    public Object get() {
        int flush = 2 % 2;
        int i = counter + 19;
        state = i % 128;
        if (i % 2 == 0) {
            createInstance();
            throw null;
        }
        return createInstance();
    }

    public SellSubscriptionFactory(javax.inject.Provider<ValueHolder<SellSubscriptionModel>> provider) {
        this.provider = provider;
    }

    public SellSubscriptionFragment.Arguments createInstance() {
        int flush = 2 % 2;
        int i = state + 125;
        counter = i % 128;
        if (i % 2 != 0) {
            provideInstance(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // A new value holder is fetched on each call, so the arguments reflect the holder the
        // provider returns at that moment.
        return provideInstance(this.provider.get());
    }

    public static SellSubscriptionFactory create(javax.inject.Provider<ValueHolder<SellSubscriptionModel>> provider) {
        int flush = 2 % 2;
        SellSubscriptionFactory sellSubscriptionFactory = new SellSubscriptionFactory(provider);
        int i = state + 35;
        counter = i % 128;
        int i2 = i % 2;
        return sellSubscriptionFactory;
    }

    /**
     * Being static, this method lets callers turn a holder they already have into fragment
     * arguments without a factory instance.
     */
    public static SellSubscriptionFragment.Arguments provideInstance(ValueHolder<SellSubscriptionModel> holder) {
        int flush = 2 % 2;
        int i = counter + 87;
        state = i % 128;
        if (i % 2 == 0) {
            SellSubscriptionFragment.Arguments arguments = ProvidedChecks.checkNotNull(MembershipOnboardingFragmentModule.Providers.provideSellSubscriptionArguments(holder));
            ((Object) null).hashCode();
            throw null;
        }
        // The module's result goes through ProvidedChecks.checkNotNull before it is returned to
        // the caller.
        SellSubscriptionFragment.Arguments arguments2 = ProvidedChecks.checkNotNull(MembershipOnboardingFragmentModule.Providers.provideSellSubscriptionArguments(holder));
        int i2 = state + 35;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return arguments2;
    }
}
