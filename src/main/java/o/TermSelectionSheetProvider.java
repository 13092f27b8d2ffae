package o;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

/**
 * Factory for term-selection sheet arguments. Every get() reads a fresh ValueHolder from
 * offsetProvider and builds new arguments from it, so nothing is cached here.
 */
public final class TermSelectionSheetProvider implements ProvidingFactory {
    /**
     * Counters are shared by every instance of the class. Each update stores a sum modulo 128, so
     * a stored value stays between 0 and 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private final javax.inject.Provider<ValueHolder<TermOptions>> offsetProvider;

    public TermSelectionSheetProvider(javax.inject.Provider<ValueHolder<TermOptions>> provider) {
        this.offsetProvider = provider;
    }

    public TermSelectionSheetFragment.Arguments loadLcp() {
        int i = stateA + 49;
        stateB = i % 128;
        if (i % 2 == 0) {
            resolveLcp(this.offsetProvider.get());
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
        TermSelectionSheetFragment.Arguments resolveLcp = resolveLcp(this.offsetProvider.get());
        int i2 = stateB + 109;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 2 / 0;
        }
        return resolveLcp;
    }

    @Override // o.ProvidingFactory
    public Object get() {
        int i = stateA + 21;
        stateB = i % 128;
        int i2 = i % 2;
        TermSelectionSheetFragment.Arguments lcp = loadLcp();
        int i3 = stateB + 47;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] objArr = null;
            objArr[0].hashCode();
            throw null;
        }
        return lcp;
    }

    /**
     * Builds a new factory on every call. Separate factories share only the static counters.
     */
    public static TermSelectionSheetProvider create(javax.inject.Provider<ValueHolder<TermOptions>> provider) {
        TermSelectionSheetProvider termSelectionSheetProvider = new TermSelectionSheetProvider(provider);
        int i = stateB + 15;
        stateA = i % 128;
        if (i % 2 != 0) {
            int i2 = 66 / 0;
        }
        return termSelectionSheetProvider;
    }

    /**
     * Static, so it can be called without a factory instance. The module's result passes through
     * checkNotNullFromProvides before it is returned.
     */
    public static TermSelectionSheetFragment.Arguments resolveLcp(ValueHolder<TermOptions> holder) {
        int i = stateA + 65;
        stateB = i % 128;
        int i2 = i % 2;
        TermSelectionSheetFragment.Arguments lcp = ProvisionChecks.checkNotNullFromProvides(
                MembershipOnboardingFragmentModule.Companion.provideTermSelectionArguments(holder));
        int i3 = stateB + 85;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return lcp;
    }
}
