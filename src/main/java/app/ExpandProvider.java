/*
 * Dagger factory that builds an ExpandState by taking one from the injected provider and passing
 * it through ScheduleFilterFragmentModule's provide method, then through
 * ProvisionChecks.checkProvided. get delegates to provideExpand, which calls the static
 * applyModule, and the static create wraps a provider in a new factory. The two static counters
 * are shared by every instance and are rewritten on each call.
 */
package app;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFilterFragmentModule;

public final class ExpandProvider implements dagger.internal.Factory {
    private static int shadowCounter = 0;
    private static int counter = 1;
    private final javax.inject.Provider<ExpandState> provider;

    @Override
    public Object get() {
        int base = 2 % 2;
        // Example: right after create with counter still 1, shadowCounter is 34, so counter
        // becomes (34 + 41) % 128 = 75; that is odd, so the returning path is taken.
        counter = (shadowCounter + 41) % 128;
        if (counter % 2 == 0) {
            provideExpand();
            ((Object) null).hashCode();
            throw null;
        }
        return provideExpand();
    }

    public ExpandProvider(javax.inject.Provider<ExpandState> provider) {
        this.provider = provider;
    }

    public ExpandState provideExpand() {
        int base = 2 % 2;
        counter = (shadowCounter + 37) % 128;
        if (counter % 2 == 0) {
            // The provider is asked for a fresh ExpandState on each provision, so whether
            // instances repeat depends on that provider.
            applyModule(this.provider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return applyModule(this.provider.get());
    }

    public static ExpandProvider create(javax.inject.Provider<ExpandState> provider) {
        int base = 2 % 2;
        ExpandProvider expandProvider = new ExpandProvider(provider);
        // With counter at its initial 1, shadowCounter becomes 34, which is even, so the branch is
        // skipped and the new factory is returned.
        shadowCounter = (counter + 33) % 128;
        if (shadowCounter % 2 != 0) {
            int trap = 73 / 0;
        }
        return expandProvider;
    }

    public static ExpandState applyModule(ExpandState provider) {
        int base = 2 % 2;
        shadowCounter = (counter + 111) % 128;
        int parity = shadowCounter % 2;
        ExpandState result = ProvisionChecks.checkProvided(ScheduleFilterFragmentModule.INSTANCE.provide(provider));
        shadowCounter = (counter + 37) % 128;
        int parityAfter = shadowCounter % 2;
        return result;
    }
}
