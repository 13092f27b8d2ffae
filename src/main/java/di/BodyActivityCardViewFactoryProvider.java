/*
 * Provides the body activity card view subcomponent factory: get() calls createFactory(), which
 * builds a new InjectionGraph.BodyActivityCardViewFactory from the held overview component. Both
 * methods also update the static counters shared by all instances of the class.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release;

import javax.inject.Provider;

class BodyActivityCardViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int parity = 0;
    private static int counter = 1;
    /**
     * Supplies all five factory constructor arguments and is fixed after construction.
     */
    final InjectionGraph.OverviewComponent component;

    BodyActivityCardViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.Subcomponent.Factory get() {
        // On the first call, parity 0 gives 3, so counter is 3. createFactory recomputes the same
        // 3 from the unchanged parity. counter + 95 then leaves parity at 98 for the next call.
        int i2 = parity + 3;
        counter = i2 % 128;
        int i3 = i2 % 2;
        OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.Subcomponent.Factory factory = createFactory();
        int i4 = counter + 95;
        parity = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    public OverviewFragmentModule_ContributesBodyActivityCardView$profile_screen_release.Subcomponent.Factory createFactory() {
        // Each call makes a new factory. The component goes through the five static accessors of
        // InjectionGraph.OverviewComponent in root, access$5300, middle, parent, overview order.
        InjectionGraph.BodyActivityCardViewFactory bodyActivityCardViewFactory = new InjectionGraph.BodyActivityCardViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        int i = parity + 3;
        counter = i % 128;
        if (i % 2 != 0) {
            return bodyActivityCardViewFactory;
        }
        int i4 = 40 / 0;
        return bodyActivityCardViewFactory;
    }
}
