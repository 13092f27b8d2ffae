/*
 * Builds a new edit-profile fragment subcomponent factory from the held tag-details subcomponent.
 * get has no branch and returns what createLambda returns. createLambda sets counter and tests its
 * parity before returning, and get then updates altCounter from the value createLambda stored.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule_ContributeEditProfileFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

class SyntheticLambdaProvider implements Provider {
    // Counters that steer the branches below that deliberately throw.
    private static int altCounter = 1;
    private static int counter;
    final DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl;

    SyntheticLambdaProvider(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        TagDetailsFragmentModule_ContributeEditProfileFragment$tags_platform_digital_common_release.EditProfileFragmentSubcomponent.Factory createLambda;
        // First-call trace: i2 = 1 + 23 = 24 and counter becomes 24.
        int i2 = altCounter + 23;
        counter = i2 % 128;
        int i3 = i2 % 2;
        createLambda = createLambda();
        // Here counter holds the value createLambda stored, which is 10 on a first call, so i4 =
        // 21 and altCounter becomes 21.
        int i4 = counter + 11;
        altCounter = i4 % 128;
        int i5 = i4 % 2;
        return createLambda;
    }

    public TagDetailsFragmentModule_ContributeEditProfileFragment$tags_platform_digital_common_release.EditProfileFragmentSubcomponent.Factory createLambda() {
        // The factory receives the app component, the activity subcomponent and the tag-details
        // subcomponent, all read from the held subcomponent.
        DaggerAppComponent.EditProfileFragmentSubcomponentFactory factory = new DaggerAppComponent.EditProfileFragmentSubcomponentFactory(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.access$6600(this.subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getActivitySubcomponentImpl(this.subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(this.subcomponentImpl));
        // On a first call, i = 1 + 9 = 10 and counter becomes 10; 10 is even, so the guarded block
        // is skipped.
        int i = altCounter + 9;
        counter = i % 128;
        if (i % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return factory;
            } catch (Throwable e) {
                throw e;
            }
        }
        return factory;
    }
}
