/*
 * Returns a new AppComponent.TabsContainerModalFragmentSubcomponentFactory from each Provider.get
 * call, built from the HostComponent passed to the constructor. get delegates to createFactory,
 * and both methods step two static counters that all instances share.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeTabsContainerModalFragment$tags_platform_digital_common_release;
import javax.inject.Provider;

class RotateByAdapterProvider implements Provider {
    // Counters advanced on every call; their parity picks the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    /**
     * Set once by the constructor; createFactory derives both factory arguments from it.
     */
    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        int i11 = primaryCounter + 101;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        TagsDigitalModule_ContributeTabsContainerModalFragment$tags_platform_digital_common_release.Subcomponent.Factory factory = createFactory();
        // This sum is always even: primaryCounter starts at 1 and createFactory only sets it to an
        // even secondaryCounter plus 101, modulo 128. From fresh counters, 1 + 101 = 102, 102 +
        // 101 = 203 % 128 = 75, and 75 + 23 = 98, so the factory is returned.
        int i13 = primaryCounter + 23;
        secondaryCounter = i13 % 128;
        if (i13 % 2 != 0) {
            Object[] objArr = null;
            objArr.hashCode();
            throw null;
        }
        return factory;
    }

    public TagsDigitalModule_ContributeTabsContainerModalFragment$tags_platform_digital_common_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.TabsContainerModalFragmentSubcomponentFactory factory = new AppComponent.TabsContainerModalFragmentSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = secondaryCounter + 101;
        primaryCounter = i11 % 128;
        int i12 = i11 % 2;
        return factory;
    }

    RotateByAdapterProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
