/*
 * Factory that obtains a MoreFragment from its injected provider and turns it into a MoreDecision
 * through MoreFragmentModule's companion. get() calls create(), which reads the provider and
 * passes the fragment to the static createFor(). createFor() can also be used on its own, without
 * an instance. Each method except the constructor also advances the two shared static counters
 * modulo 128, so they stay within 0..127.
 */
package o;

import com.calmevan.more.digital.MoreFragment;
import com.calmevan.more.digital.dagger.MoreFragmentModule;

public final class DecisionProvider implements dagger.internal.Factory
{
    private final javax.inject.Provider<MoreFragment> moreFragmentProvider;
    // Shared counters; their parity decides whether the branches below throw.
    private static int savedCounter;
    private static int counter;

    static {
        DecisionProvider.counter = 1;
    }

    public MoreDecision create() {
        final int n = DecisionProvider.counter + 21;
        DecisionProvider.savedCounter = n % 128;
        if (n % 2 != 0) {
            createFor(this.moreFragmentProvider.get());
            ((Object)null).hashCode();
            throw null;
        }
        final MoreDecision decision = createFor(this.moreFragmentProvider.get());
        final int n2 = DecisionProvider.savedCounter + 75;
        DecisionProvider.counter = n2 % 128;
        if (n2 % 2 == 0) {
            throw null;
        }
        return decision;
    }
    
    /**
     * Static entry point that wraps the given provider. The provider is stored but not called, so
     * no MoreFragment is requested until create() runs.
     */
    public static DecisionProvider of(final javax.inject.Provider<MoreFragment> provider) {
        final DecisionProvider decisionProvider = new DecisionProvider(provider);
        final int n = DecisionProvider.savedCounter + 77;
        DecisionProvider.counter = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return decisionProvider;
    }
    
    @Override
    public Object get() {
        DecisionProvider.counter = (DecisionProvider.savedCounter + 115) % 128;
        final MoreDecision create = this.create();
        final int n = DecisionProvider.savedCounter + 103;
        DecisionProvider.counter = n % 128;
        if (n % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        }
        return create;
    }
    
    public DecisionProvider(final javax.inject.Provider<MoreFragment> moreFragmentProvider) {
        this.moreFragmentProvider = moreFragmentProvider;
    }
    
    /**
     * The module's result goes through Checks.requireProvided before it is returned, so the caller
     * receives the checked value.
     */
    public static MoreDecision createFor(final MoreFragment moreFragment) {
        final int n = DecisionProvider.savedCounter + 69;
        DecisionProvider.counter = n % 128;
        final int n2 = n % 2;
        final MoreDecision decision = MoreFragmentModule.Companion.provideDecision(moreFragment);
        if (n2 == 0) {
            Checks.requireProvided(decision);
            throw null;
        }
        return Checks.requireProvided(decision);
    }
}
