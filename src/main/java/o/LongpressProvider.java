/*
 * Returns a new edit-profile-unit fragment subcomponent factory built from the held tag-details
 * subcomponent. get calls createEnabled and then selects its return path from the parity of a
 * value computed from the shared static counters.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule_ContributeEditProfileUnitFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

class LongpressProvider implements Provider {
    // Counters that steer the branches below that deliberately throw.
    private static int counter;
    private static int altCounter = 1;
    final DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl;

    LongpressProvider(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        TagDetailsFragmentModule_ContributeEditProfileUnitFragment$tags_platform_digital_common_release.EditProfileUnitFragmentSubcomponent.Factory createEnabled;
        int i = altCounter + 117;
        counter = i % 128;
        int i2 = i % 2;
        createEnabled = createEnabled();
        // Because this reads altCounter and not the counter createEnabled just set, the trace from
        // altCounter = 1 is i3 = 106 and counter = 106; 106 is even, so the early return runs.
        int i3 = altCounter + 105;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return createEnabled;
        }
        try {
            int length = ((Object[]) null).length;
            return createEnabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    public TagDetailsFragmentModule_ContributeEditProfileUnitFragment$tags_platform_digital_common_release.EditProfileUnitFragmentSubcomponent.Factory createEnabled() {
        DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl = this.subcomponentImpl;
        // The three parents are passed in the same order used by the other tag-details providers:
        // app component, activity subcomponent, tag-details subcomponent.
        TagDetailsFragmentModule_ContributeEditProfileUnitFragment$tags_platform_digital_common_release.EditProfileUnitFragmentSubcomponent.Factory createEnabled = new DaggerAppComponent.EditProfileUnitFragmentSubcomponentFactory(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.access$6600(subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getActivitySubcomponentImpl(subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(subcomponentImpl));
        int i = altCounter + 97;
        counter = i % 128;
        int i2 = i % 2;
        return createEnabled;
    }
}
