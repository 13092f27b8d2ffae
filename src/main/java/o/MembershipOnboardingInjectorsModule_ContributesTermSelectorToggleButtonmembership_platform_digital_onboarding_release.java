/*
 * Dagger factory with no dependencies that supplies a calculateTextPositions. get goes through
 * provideTextPositions to the static createPositions. instance() shares one factory object held by
 * the nested ButtonHolder class. The methods also step static counter pairs, keeping them within 0
 * to 127 through a modulo of 128.
 */
package o;

import dagger.internal.Factory;

public final class MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButtonmembership_platform_digital_onboarding_release implements Factory {
    // Counters driving the opaque branches below.
    private static int branchState = 0;
    private static int branchSeed = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchSeed + 105;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            provideTextPositions();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return provideTextPositions();
    }

    public calculateTextPositions provideTextPositions() {
        int i = 2 % 2;
        int i2 = branchSeed + 95;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        calculateTextPositions positions = createPositions();
        int i4 = branchState + 3;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return positions;
    }

    public static MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButtonmembership_platform_digital_onboarding_release instance() {
        int i = 2 % 2;
        int i2 = branchState + 23;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ButtonHolder.getInstance();
            throw null;
        }
        return ButtonHolder.getInstance();
    }

    /**
     * Nothing is cached here: two calls give two distinct objects.
     */
    public static calculateTextPositions createPositions() {
        int i = 2 % 2;
        calculateTextPositions calculatetextpositions = new calculateTextPositions();
        int i2 = branchSeed + 79;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return calculatetextpositions;
    }

    /**
     * The JVM creates INSTANCE when ButtonHolder is first initialized, which the shown code
     * triggers only through instance(). Class initialization runs once, even under concurrent
     * first access.
     */
    static final class ButtonHolder {
        private static int holderState;
        private static final MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButtonmembership_platform_digital_onboarding_release INSTANCE;
        private static int holderSeed;

        static {
            // holderSeed is set to 1 here and then overwritten by holderState (still 0) plus 23,
            // which leaves it at 23.
            holderSeed = 1;
            INSTANCE = new MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButtonmembership_platform_digital_onboarding_release();
            int i = holderState + 23;
            holderSeed = i % 128;
            int i2 = i % 2;
        }

        static MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButtonmembership_platform_digital_onboarding_release getInstance() {
            int i = 2 % 2;
            // The same starting holderSeed feeds both steps, so the second does not depend on the
            // first. With holderSeed 23 they give 88, then 138 % 128 = 10.
            int i2 = holderSeed;
            int i3 = i2 + 65;
            holderState = i3 % 128;
            int i4 = i3 % 2;
            MembershipOnboardingInjectorsModule_ContributesTermSelectorToggleButtonmembership_platform_digital_onboarding_release instance = INSTANCE;
            int i5 = i2 + 115;
            holderState = i5 % 128;
            if (i5 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return instance;
        }
    }
}
