/*
 * Supplies, as a javax.inject.Provider, a new MembershipSubscriptionViewSubcomponent factory built
 * by createFont() from four values of the held switch-membership fragment subcomponent. Both
 * methods step the static counters, and get() checks the parity of a final sum before returning.
 */
package o;

import com.calmevan.membership.settings.dagger.SwitchMembershipFragmentModule_ContributesSubscriptionView;

import javax.inject.Provider;

class AppCompatFontProvider implements Provider {
    final InjectionComponent.SwitchMembershipFragmentSubcomponentImpl subcomponent;
    // Counters that select the branches below.
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;

    AppCompatFontProvider(InjectionComponent.SwitchMembershipFragmentSubcomponentImpl subcomponent) {
        try {
            this.subcomponent = subcomponent;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // First call: i = 101 and secondaryCounter becomes 101. createFont() sets primaryCounter
        // to 104, then i3 = 101 + 113 = 214, even, so the factory is returned and primaryCounter
        // ends at 86.
        int i = primaryCounter + 101;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        SwitchMembershipFragmentModule_ContributesSubscriptionView.SubscriptionViewSubcomponent.Factory factory = createFont();
        int i3 = secondaryCounter + 113;
        primaryCounter = i3 % 128;
        // An odd i3 yields 33 and reaches 99 / 0, which raises ArithmeticException in place of the
        // return.
        if ((i3 % 2 != 0 ? 33 : 63) != 63) {
            try {
                int i4 = 99 / 0;
                return factory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }

    public SwitchMembershipFragmentModule_ContributesSubscriptionView.SubscriptionViewSubcomponent.Factory createFont() {
        // The arguments go in the order access$5300, access$6000, parentComponentOf,
        // ownComponentOf.
        InjectionComponent.MembershipSubscriptionViewSubcomponentFactory factory = new InjectionComponent.MembershipSubscriptionViewSubcomponentFactory(
                InjectionComponent.SwitchMembershipFragmentSubcomponentImpl.access$5300(subcomponent),
                InjectionComponent.SwitchMembershipFragmentSubcomponentImpl.access$6000(subcomponent),
                InjectionComponent.SwitchMembershipFragmentSubcomponentImpl.parentComponentOf(subcomponent),
                InjectionComponent.SwitchMembershipFragmentSubcomponentImpl.ownComponentOf(subcomponent));
        int i = secondaryCounter + 3;
        primaryCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
