/*
 * Provides the guest pass card view subcomponent factory: get() returns what createFactory()
 * builds, a new InjectionGraph.GuestPassCardViewFactory wired to the held overview component. Both
 * methods set the static parity field from the static counter.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release;

import javax.inject.Provider;

class GuestPassCardViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    GuestPassCardViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    public OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.Subcomponent.Factory createFactory() {
        // Each call creates a new factory from the component's five static accessors, in root,
        // access$5300, middle, parent, overview order.
        InjectionGraph.GuestPassCardViewFactory guestPassCardViewFactory = new InjectionGraph.GuestPassCardViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        // counter never changes, so this is 1 + 79 = 80, and parity ends at 80 after each
        // createFactory call.
        int i = counter + 79;
        parity = i % 128;
        int i2 = i % 2;
        return guestPassCardViewFactory;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.Subcomponent.Factory get() {
        // counter is never reassigned in this class and stays 1. The sum is therefore 88 on every
        // call, parity is set to 88, and the even value returns through the first branch.
        int i2 = counter + 87;
        parity = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return createFactory();
        }
        OverviewFragmentModule_ContributesGuestPassCardView$profile_screen_release.Subcomponent.Factory factory = createFactory();
        ((Object) null).hashCode();
        return factory;
    }
}
