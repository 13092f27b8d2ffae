/*
 * Supplies TierSelectionFragment.Delegate objects. They come not from a constructor but from
 * MembershipOnboardingFragmentModule.Providers.provideTierSelectionDelegate, given a throttling
 * producer of TierSelectionRepository. get() calls createFragment(), which resolves the provider
 * and passes the producer to resolve(). resolve() passes the module's result through
 * ArrayType.requireNonNull before returning it. The factory itself is made with the static
 * create(), and two static counters shared by all instances are rewritten on each call.
 */
package app;

import o.ThrottlingProducer;
import com.calmevan.membership.gating.tierselection.TierSelectionFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

import javax.inject.Provider;

public final class TierSelectionProvider implements dagger.internal.Factory {
    // Rolling counters updated on every call; some parities make a call throw.
    private static int primaryCounter;
    private static int secondaryCounter = 1;
    private final Provider<ThrottlingProducer<TierSelectionRepository>> provider;

    public TierSelectionProvider(Provider<ThrottlingProducer<TierSelectionRepository>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int entry = primaryCounter + 49;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        TierSelectionFragment.Delegate createFragment = createFragment();
        int exit = secondaryCounter + 111;
        primaryCounter = exit % 128;
        int exitParity = exit % 2;
        return createFragment;
    }

    /**
     * Returns a Delegate rather than a fragment; the producer provider is resolved once per call.
     */
    public TierSelectionFragment.Delegate createFragment() {
        int entry = secondaryCounter + 15;
        primaryCounter = entry % 128;
        int entryParity = entry % 2;
        Provider<ThrottlingProducer<TierSelectionRepository>> producerProvider = this.provider;
        TierSelectionFragment.Delegate resolve = resolve(producerProvider.get());
        int exit = secondaryCounter + 21;
        primaryCounter = exit % 128;
        if (exit % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return resolve;
    }

    /**
     * Builds the factory itself, while resolve() builds the delegate.
     */
    public static TierSelectionProvider create(Provider<ThrottlingProducer<TierSelectionRepository>> provider) {
        TierSelectionProvider tierSelectionProvider = new TierSelectionProvider(provider);
        int step = secondaryCounter + 37;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return tierSelectionProvider;
    }

    /**
     * Hands delegate creation to the module method, so any rule about how the delegate is built
     * lives there and not in this factory.
     */
    public static TierSelectionFragment.Delegate resolve(ThrottlingProducer<TierSelectionRepository> throttlingProducer) {
        int step = primaryCounter + 17;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            return ArrayType.requireNonNull(MembershipOnboardingFragmentModule.Providers.provideTierSelectionDelegate(throttlingProducer));
        }
        TierSelectionFragment.Delegate delegate = ArrayType.requireNonNull(MembershipOnboardingFragmentModule.Providers.provideTierSelectionDelegate(throttlingProducer));
        int quotient = 46 / 0;
        return delegate;
    }
}
