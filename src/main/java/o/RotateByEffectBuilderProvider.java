/*
 * Returns a new AppComponent.StatStriveScoreViewSubcomponentFactory from each Provider.get call,
 * built from the HostComponent given to the constructor. get delegates to createFactory, and both
 * methods step two static counters shared by all instances.
 */
package o;

import com.calmevan.useractivityfeed.common.di.StatsRowViewInjectorsModule_ContributesStatStriveScoreView$common_release;
import javax.inject.Provider;

class RotateByEffectBuilderProvider implements Provider {

    // Counters advanced on every call; their parity picks the branches below.
    private static int primaryCounter = 1;

    private static int secondaryCounter = 0;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        int i11 = primaryCounter + 109;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        StatsRowViewInjectorsModule_ContributesStatStriveScoreView$common_release.Subcomponent.Factory factory = createFactory();
        int i13 = secondaryCounter + 117;
        primaryCounter = i13 % 128;
        int i14 = i13 % 2;
        return factory;
    }

    public StatsRowViewInjectorsModule_ContributesStatStriveScoreView$common_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.StatStriveScoreViewSubcomponentFactory factory = new AppComponent.StatStriveScoreViewSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        // primaryCounter stays odd: it starts at 1 and get only sets it to secondaryCounter plus
        // 117, while secondaryCounter only holds primaryCounter plus 109 or 85, both even. This
        // sum is therefore even and the factory is returned. On the first call it is 1 + 85 = 86,
        // after which get stores 86 + 117 = 203 % 128 = 75.
        int i11 = primaryCounter + 85;
        secondaryCounter = i11 % 128;
        if (i11 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    RotateByEffectBuilderProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
