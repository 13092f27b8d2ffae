/*
 * Returns a new AppComponent.ExploreTagsFragmentSubcomponentFactory from each Provider.get call,
 * built from the HostComponent given to the constructor. get delegates to createFactory, and both
 * methods step two static counters shared by all instances.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeExploreTagsFragment$tags_platform_digital_common_release;
import javax.inject.Provider;

class RotateByWorkoutModelProvider implements Provider {
    // Counters advanced on every call; their parity picks the branches below.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    final AppComponent.HostComponent hostComponent;

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        // secondaryCounter stays even: it starts at 0 and createFactory sets it to primaryCounter
        // plus 31, where primaryCounter is an even value plus 27 or 113. The sum at the later
        // check is therefore odd and the factory is returned. From fresh counters: 27, then 27 +
        // 31 = 58, then 58 + 113 = 171 % 128 = 43.
        int i11 = secondaryCounter + 27;
        primaryCounter = i11 % 128;
        int i12 = i11 % 2;
        TagsDigitalModule_ContributeExploreTagsFragment$tags_platform_digital_common_release.Subcomponent.Factory factory = createFactory();
        int i13 = secondaryCounter + 113;
        primaryCounter = i13 % 128;
        if (i13 % 2 == 0) {
            int i14 = 7 / 0;
        }
        return factory;
    }

    public TagsDigitalModule_ContributeExploreTagsFragment$tags_platform_digital_common_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.ExploreTagsFragmentSubcomponentFactory factory = new AppComponent.ExploreTagsFragmentSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = primaryCounter + 31;
        secondaryCounter = i11 % 128;
        int i12 = i11 % 2;
        return factory;
    }

    RotateByWorkoutModelProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
