/*
 * Builds an ActivityHolder from three injected Providers. get calls build, which reads the
 * activity, the validator and the zeroes verifier from their providers and passes them in that
 * order to the static create. That create calls the ActivityHolder constructor. The static create
 * that takes Provider arguments wires up the factory itself. Two static counters are shared by all
 * instances and by both static methods; each call advances them modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityHolderProvider implements dagger.internal.Factory {
    // Counters driving the parity checks below
    private static int nextState = 1;
    /**
     * Every write to these counters takes a sum modulo 128, so both stay between 0 and 127; for
     * example, state 100 plus 59 is 159, which is stored as 31.
     */
    private static int state;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<DefaultAccessorNamingStrategy$BaseNameValidator> validatorProvider;
    private final Provider<LeadingZeroesVerifier> zeroesProvider;

    @Override
    public Object get() {
        int i = state + 67;
        nextState = i % 128;
        int i2 = i % 2;
        ActivityHolder build = build();
        int i3 = nextState + 55;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 58 / 0;
        }
        return build;
    }

    public ActivityHolderProvider(Provider<FragmentActivity> provider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2, Provider<LeadingZeroesVerifier> provider3) {
        this.activityProvider = provider;
        this.validatorProvider = provider2;
        this.zeroesProvider = provider3;
    }

    public ActivityHolder build() {
        int i = state + 59;
        nextState = i % 128;
        int i2 = i % 2;
        // The providers are queried on every build and not cached in this factory, so each call
        // gets whatever instances the providers supply at that moment.
        ActivityHolder create = create(this.activityProvider.get(), this.validatorProvider.get(), this.zeroesProvider.get());
        if (i2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = state + 107;
        nextState = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Only stores the three providers; nothing is read from them until build runs.
     */
    public static ActivityHolderProvider create(Provider<FragmentActivity> provider, Provider<DefaultAccessorNamingStrategy$BaseNameValidator> provider2, Provider<LeadingZeroesVerifier> provider3) {
        ActivityHolderProvider activityHolderProvider = new ActivityHolderProvider(provider, provider2, provider3);
        int i = nextState + 125;
        state = i % 128;
        boolean z = i % 2 != 0;
        return activityHolderProvider;
    }

    public static ActivityHolder create(FragmentActivity fragmentActivity, DefaultAccessorNamingStrategy$BaseNameValidator defaultAccessorNamingStrategy$BaseNameValidator, LeadingZeroesVerifier leadingZeroesVerifier) {
        ActivityHolder activityHolder = new ActivityHolder(fragmentActivity, defaultAccessorNamingStrategy$BaseNameValidator, leadingZeroesVerifier);
        int i = state + 111;
        nextState = i % 128;
        boolean z = i % 2 != 0;
        return activityHolder;
    }
}
