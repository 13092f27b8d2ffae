/*
 * Supplies a new followers fragment subcomponent factory built from the held tag-details
 * subcomponent. get and createEvent each test the parity of a value computed from the two shared
 * static counters before returning the factory, and createEvent's write to counter feeds into
 * get's second test.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule_ContributesFollowersFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

class TouchEventProvider implements Provider {
    // Counters that steer the branches below that deliberately throw.
    private static int counter;
    private static int altCounter = 1;
    final DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl;

    TouchEventProvider(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        // First-call trace: i = 0 + 1 = 1 and altCounter becomes 1; createEvent then sets counter
        // to 1 + 97 = 98.
        int i = counter + 1;
        altCounter = i % 128;
        int i2 = i % 2;
        TagDetailsFragmentModule_ContributesFollowersFragment$tags_platform_digital_common_release.FollowersFragmentSubcomponent.Factory createEvent = createEvent();
        // Continuing the trace, i4 = 98 + 49 = 147, so altCounter becomes 19; 147 is odd, so the
        // block is skipped and the factory is returned at the end.
        int i4 = counter + 49;
        altCounter = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                int i5 = 81 / 0;
                return createEvent;
            } catch (Throwable e) {
                throw e;
            }
        }
        return createEvent;
    }

    public TagDetailsFragmentModule_ContributesFollowersFragment$tags_platform_digital_common_release.FollowersFragmentSubcomponent.Factory createEvent() {
        DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl = this.subcomponentImpl;
        // The parents are passed in the order app, activity, tag-details.
        DaggerAppComponent.FollowersFragmentSubcomponentFactory factory = new DaggerAppComponent.FollowersFragmentSubcomponentFactory(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.access$6600(subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getActivitySubcomponentImpl(subcomponentImpl), DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(subcomponentImpl));
        int i = altCounter + 97;
        counter = i % 128;
        // The ternary yields '7' for an odd i and 23 for an even one, so an even i returns right
        // away; on a first call i is 98, so the factory is returned here.
        if ((i % 2 != 0 ? '7' : 23) != '7') {
            return factory;
        }
        try {
            int i2 = 46 / 0;
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }
}
