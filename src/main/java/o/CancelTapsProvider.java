/*
 * Builds a profile-fragment subcomponent factory from the tag-details subcomponent given at
 * construction, creating a new one on each get call. get calls createTaps and hands back its
 * result, and both methods update the two static counters that every instance of the class shares.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule_ContributeProfileFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

class CancelTapsProvider implements Provider {
    // Counters that steer the branches below that deliberately throw.
    private static int altCounter = 1;
    private static int counter;
    /**
     * The parent subcomponent every factory is built from; it is set once in the constructor.
     */
    final DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl;

    CancelTapsProvider(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        int i = altCounter + 71;
        counter = i % 128;
        int i2 = i % 2;
        TagDetailsFragmentModule_ContributeProfileFragment$tags_platform_digital_common_release.ProfileFragmentSubcomponent.Factory createTaps = createTaps();
        // createTaps has already written counter by this point, so on a first call the trace is: i
        // = 1 + 71 = 72, createTaps sets counter to 1 + 25 = 26, then i3 = 26 + 87 = 113 and
        // altCounter becomes 113. Since 113 is odd the ternary yields '0', the guarded block is
        // skipped and the factory is returned at the end.
        int i3 = counter + 87;
        altCounter = i3 % 128;
        if ((i3 % 2 == 0 ? '1' : '0') == '1') {
            try {
                int i4 = 24 / 0;
                return createTaps;
            } catch (Throwable e) {
                throw e;
            }
        }
        return createTaps;
    }

    public TagDetailsFragmentModule_ContributeProfileFragment$tags_platform_digital_common_release.ProfileFragmentSubcomponent.Factory createTaps() {
        DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl = this.subcomponentImpl;
        // The arguments are the app-level component, the activity subcomponent and the tag-details
        // subcomponent, in that order, each read through a static accessor on the held
        // subcomponent.
        DaggerAppComponent.ProfileFragmentSubcomponentFactory factory = new DaggerAppComponent.ProfileFragmentSubcomponentFactory(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.access$6600(subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getActivitySubcomponentImpl(subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(subcomponentImpl));
        int i = altCounter + 25;
        counter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
