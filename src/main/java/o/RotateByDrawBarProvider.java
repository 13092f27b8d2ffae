/*
 * Returns a new AppComponent.TagsFragmentSubcomponentFactory from each Provider.get call, built
 * from the HostComponent given to the constructor. get delegates to createFactory, and both
 * methods step two static counters shared by all instances.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeTagsFragment$tags_platform_digital_common_release;
import javax.inject.Provider;

class RotateByDrawBarProvider implements Provider {
    // Counters advanced on every call; their parity picks the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        int i11 = secondaryCounter + 23;
        primaryCounter = i11 % 128;
        int i12 = i11 % 2;
        TagsDigitalModule_ContributeTagsFragment$tags_platform_digital_common_release.Subcomponent.Factory factory = createFactory();
        int i13 = secondaryCounter + 17;
        primaryCounter = i13 % 128;
        int i14 = i13 % 2;
        return factory;
    }

    public TagsDigitalModule_ContributeTagsFragment$tags_platform_digital_common_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.TagsFragmentSubcomponentFactory factory = new AppComponent.TagsFragmentSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        // primaryCounter is always odd: it starts at 1 and get only sets it to secondaryCounter
        // plus 23 or 17, while secondaryCounter starts at 0 and takes only this even sum. From
        // fresh counters, 0 + 23 = 23 and 23 + 115 = 138 % 128 = 10, so the factory is returned.
        int i11 = primaryCounter + 115;
        secondaryCounter = i11 % 128;
        if (i11 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    RotateByDrawBarProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
