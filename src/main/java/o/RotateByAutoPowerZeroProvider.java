/*
 * Returns a new AppComponent.StatsRowViewSubcomponentFactory from each Provider.get call, built
 * from the HostComponent given to the constructor. get delegates to createFactory. Neither method
 * branches, so the two static counters they step, shared by all instances, never change what is
 * returned.
 */
package o;

import com.calmevan.useractivityfeed.common.di.StatsRowViewInjectorsModule_ContributesStatsRowView$common_release;
import javax.inject.Provider;

class RotateByAutoPowerZeroProvider implements Provider {

    // Counters advanced on every call; their parity picks the branches below.
    private static int primaryCounter = 1;

    private static int secondaryCounter = 0;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        // From fresh counters one call stores 0 + 123 = 123 in primaryCounter. createFactory then
        // stores 123 + 11 = 134 % 128 = 6 in secondaryCounter, and get stores 123 + 111 = 234 %
        // 128 = 106 there.
        int i11 = secondaryCounter + 123;
        primaryCounter = i11 % 128;
        int i12 = i11 % 2;
        StatsRowViewInjectorsModule_ContributesStatsRowView$common_release.Subcomponent.Factory factory = createFactory();
        int i13 = primaryCounter + 111;
        secondaryCounter = i13 % 128;
        int i14 = i13 % 2;
        return factory;
    }

    public StatsRowViewInjectorsModule_ContributesStatsRowView$common_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.StatsRowViewSubcomponentFactory factory = new AppComponent.StatsRowViewSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = primaryCounter + 11;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        return factory;
    }

    RotateByAutoPowerZeroProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
