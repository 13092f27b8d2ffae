/*
 * Returns a new AppComponent.StatViewSubcomponentFactory from each Provider.get call, built from
 * the HostComponent given to the constructor. get delegates to createFactory, and both methods
 * step two static counters shared by all instances.
 */
package o;

import com.calmevan.useractivityfeed.common.di.StatsRowViewInjectorsModule_ContributesStatView$common_release;
import javax.inject.Provider;

class RotateByAnimatorProvider implements Provider {

    // Counters advanced on every call; their parity picks the branches below.
    private static int primaryCounter = 1;

    private static int secondaryCounter = 0;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        int i11 = primaryCounter + 117;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        StatsRowViewInjectorsModule_ContributesStatView$common_release.Subcomponent.Factory factory = createFactory();
        // secondaryCounter holds the even sum createFactory just stored, so this sum is odd; on
        // the first call it is 64 + 27 = 91.
        int i13 = secondaryCounter + 27;
        primaryCounter = i13 % 128;
        if (i13 % 2 == 0) {
            Object[] objArr = null;
            objArr.hashCode();
            throw null;
        }
        return factory;
    }

    public StatsRowViewInjectorsModule_ContributesStatView$common_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.StatViewSubcomponentFactory factory = new AppComponent.StatViewSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        // primaryCounter stays odd, because it starts at 1 and get only sets it to an even
        // secondaryCounter plus 27. This sum is therefore even and the factory is returned; from
        // fresh counters it is 1 + 63 = 64.
        int i11 = primaryCounter + 63;
        secondaryCounter = i11 % 128;
        if (i11 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    RotateByAnimatorProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
