/*
 * Builds MembershipOnboardingName objects for injection from a MembershipOnboardingFragment
 * provider. get() calls create(), which resolves the fragment and passes it to the static
 * createName. createName asks
 * MembershipOnboardingFragmentModule.Companion.provideMembershipOnboardingName for the name and
 * returns it through ArrayType.values. The static create(Provider) builds the factory itself. Two
 * shared static counters, kept in 0..127 by modulo 128, are stepped on each call.
 */
package o;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

import javax.inject.Provider;

public final class MembershipOnboardingNameProvider implements ObjectFactory {
    // Counters that pick between equivalent branches; some branches throw on purpose.
    private static int primaryCount;
    private static int secondaryCount = 1;
    private final Provider<MembershipOnboardingFragment> fragmentProvider;

    public MembershipOnboardingNameProvider(Provider<MembershipOnboardingFragment> provider) {
        this.fragmentProvider = provider;
    }

    @Override
    public Object get() {
        // First-call trace: step 1 + 81 = 82; create() takes 1 + 25 = 26, createName sets
        // primaryCount to 1 + 49 = 50, create's nextStep is 1 + 121 = 122 (even, early return),
        // then get's nextStep is 122 + 17 = 139, so secondaryCount becomes 11.
        int step = secondaryCount + 81;
        primaryCount = step % 128;
        int parity = step % 2;
        MembershipOnboardingName name = create();
        int nextStep = primaryCount + 17;
        secondaryCount = nextStep % 128;
        boolean even = nextStep % 2 == 0;
        if (!even) {
            return name;
        }
        ((Object) null).hashCode();
        return name;
    }

    /**
     * Resolves the fragment provider on every call, so each name comes from the fragment the
     * provider returns at that moment.
     */
    public MembershipOnboardingName create() {
        int step = secondaryCount + 25;
        primaryCount = step % 128;
        int parity = step % 2;
        MembershipOnboardingName createName = createName(this.fragmentProvider.get());
        int nextStep = secondaryCount + 121;
        primaryCount = nextStep % 128;
        if (nextStep % 2 == 0) {
            return createName;
        }
        ((Object) null).hashCode();
        return createName;
    }

    /**
     * Static factory that returns a new provider instance, not a name; the counters change only
     * after construction.
     */
    public static MembershipOnboardingNameProvider create(Provider<MembershipOnboardingFragment> provider) {
        MembershipOnboardingNameProvider membershipOnboardingNameProvider = new MembershipOnboardingNameProvider(provider);
        int step = primaryCount + 43;
        secondaryCount = step % 128;
        boolean even = step % 2 == 0;
        if (!even) {
            return membershipOnboardingNameProvider;
        }
        ((Object) null).hashCode();
        return membershipOnboardingNameProvider;
    }

    public static MembershipOnboardingName createName(MembershipOnboardingFragment membershipOnboardingFragment) {
        int step = secondaryCount + 49;
        primaryCount = step % 128;
        boolean odd = step % 2 != 0;
        // The value handed out is the result of ArrayType.values applied to the module's return,
        // not the module's return itself.
        MembershipOnboardingName createName = ArrayType.values(MembershipOnboardingFragmentModule.Companion.provideMembershipOnboardingName(membershipOnboardingFragment));
        if (odd) {
            ((Object) null).hashCode();
        }
        return createName;
    }
}
