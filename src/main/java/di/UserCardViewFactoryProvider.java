/*
 * Provides the user card view subcomponent factory: get() calls createFactory(), which builds a
 * new InjectionGraph.UserCardViewFactory from the held overview component. Both methods update the
 * static counters shared by all instances.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesUserCardView$profile_screen_release;

import javax.inject.Provider;

class UserCardViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesUserCardView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    UserCardViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    public OverviewFragmentModule_ContributesUserCardView$profile_screen_release.Subcomponent.Factory createFactory() {
        // Each call builds a new factory from the component's five static accessors, in root,
        // access$5300, middle, parent, overview order.
        InjectionGraph.UserCardViewFactory userCardViewFactory = new InjectionGraph.UserCardViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        // parity starts at 0 and is only ever set to counter + 13, while counter is only set to
        // parity plus an odd number. Because % 128 keeps a number odd or even, parity stays even
        // and this sum stays odd, so the factory returns from the final statement.
        int i = parity + 107;
        counter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            return userCardViewFactory;
        }
        return userCardViewFactory;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesUserCardView$profile_screen_release.Subcomponent.Factory get() {
        // On the first call, parity 0 gives counter 65. createFactory replaces it with 107, and
        // 107 + 13 then sets parity to 120.
        int i2 = parity + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
        OverviewFragmentModule_ContributesUserCardView$profile_screen_release.Subcomponent.Factory factory = createFactory();
        int i4 = counter + 13;
        parity = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }
}
