/*
 * Provides the achievements card view subcomponent factory on demand: get() delegates to
 * createFactory(), which builds a new InjectionGraph.AchievementsCardViewFactory from the held
 * overview component. Both methods rewrite the two static counters, which every instance of the
 * class shares, so the values one call sees depend on all earlier calls.
 */
package di;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release;

import javax.inject.Provider;

class AchievementsCardViewFactoryProvider implements Provider<OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release.Subcomponent.Factory> {
    // Static counters that only steer branch selection; they carry no injection state.
    private static int counter = 1;
    private static int parity = 0;
    /**
     * The only source of the factory's five constructor arguments; assigned once by the
     * constructor.
     */
    final InjectionGraph.OverviewComponent component;

    AchievementsCardViewFactoryProvider(InjectionGraph.OverviewComponent component) {
        this.component = component;
    }

    public OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release.Subcomponent.Factory createFactory() {
        // Nothing is cached, so each call builds a new factory. The component passes through the
        // five static accessors of InjectionGraph.OverviewComponent in root, access$5300, middle,
        // parent, overview order.
        InjectionGraph.AchievementsCardViewFactory achievementsCardViewFactory = new InjectionGraph.AchievementsCardViewFactory(InjectionGraph.OverviewComponent.rootComponent(this.component), InjectionGraph.OverviewComponent.access$5300(this.component), InjectionGraph.OverviewComponent.middleComponent(this.component), InjectionGraph.OverviewComponent.parentComponent(this.component), InjectionGraph.OverviewComponent.overviewComponent(this.component));
        int i = counter + 35;
        parity = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            return achievementsCardViewFactory;
        }
        return achievementsCardViewFactory;
    }

    @Override // javax.inject.Provider
    public OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release.Subcomponent.Factory get() {
        // Every sum is non-negative, so % 128 keeps both counters in 0..127. On the first call,
        // parity 0 gives 89, so counter becomes 89. createFactory then sets parity to 124, and the
        // later step sets counter to 63 (191 % 128).
        int i2 = parity + 89;
        counter = i2 % 128;
        OverviewFragmentModule_ContributesAchievementsCardView$profile_screen_release.Subcomponent.Factory factory;
        if (i2 % 2 == 0) {
            factory = createFactory();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            factory = createFactory();
        }
        int i4 = parity + 67;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }
}
