/*
 * Returns a new AppComponent.MyTagsFragmentSubcomponentFactory from each Provider.get call, built
 * from the HostComponent given to the constructor. get calls createFactory directly in its return
 * statement, and each of the two methods writes one of the two static counters that all instances
 * share.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagsDigitalModule_ContributeMyTagsFragment$tags_platform_digital_common_release;
import javax.inject.Provider;

class RotateByResumeProvider implements Provider {

    // Counters advanced on every call; their parity picks the branches below.
    private static int secondaryCounter = 0;

    private static int primaryCounter = 1;

    final AppComponent.HostComponent hostComponent;

    public TagsDigitalModule_ContributeMyTagsFragment$tags_platform_digital_common_release.Subcomponent.Factory createFactory() {
        int i10 = 2 % 2;
        AppComponent.MyTagsFragmentSubcomponentFactory factory = new AppComponent.MyTagsFragmentSubcomponentFactory(AppComponent.HostComponent.rootComponent(this.hostComponent), AppComponent.HostComponent.parentComponent(this.hostComponent));
        int i11 = secondaryCounter + 13;
        primaryCounter = i11 % 128;
        if (i11 % 2 == 0) {
            Object[] objArr = null;
            objArr.hashCode();
            throw null;
        }
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i10 = 2 % 2;
        // primaryCounter stays odd and secondaryCounter stays even: get stores primaryCounter plus
        // 7 and createFactory stores that value plus 13, both modulo 128. This sum is therefore
        // even and the lower return is taken. On the first call it is 1 + 7 = 8, then 8 + 13 = 21.
        int i11 = primaryCounter + 7;
        secondaryCounter = i11 % 128;
        if (i11 % 2 != 0) {
            createFactory();
            Object[] objArr = null;
            objArr.hashCode();
            throw null;
        }
        return createFactory();
    }

    RotateByResumeProvider(AppComponent.HostComponent hostComponent) {
        this.hostComponent = hostComponent;
    }
}
