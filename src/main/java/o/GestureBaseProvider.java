/*
 * Produces a new find-members fragment subcomponent factory from the held tag-details
 * subcomponent. get uses the parity of a shared static counter to choose between two branches, and
 * both of them build the factory through createBase. createBase reads the parent components one at
 * a time, creates the factory and then advances the counter.
 */
package o;

import com.calmevan.tags.platform.digital.common.dagger.TagDetailsFragmentModule_ContributesFindMembersFragment$tags_platform_digital_common_release;

import javax.inject.Provider;

class GestureBaseProvider implements Provider {
    // Counters that steer the branches below that deliberately throw.
    private static int altCounter = 1;
    private static int counter;
    final DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl;

    GestureBaseProvider(DaggerAppComponent.TagDetailsFragmentSubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        // Both branches assign this through createBase, so the value returned never depends on the
        // parity test.
        TagDetailsFragmentModule_ContributesFindMembersFragment$tags_platform_digital_common_release.FindMembersFragmentSubcomponent.Factory Base;
        // With counter at its initial 0, i = 103 and altCounter becomes 103; because 103 is odd
        // the ternary yields 27, the test 27 != 27 is false, and control goes to the else branch.
        int i = counter + 103;
        altCounter = i % 128;
        if ((i % 2 == 0 ? ')' : 27) != 27) {
            Base = createBase();
            Object obj = null;
            try {
                obj.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Base = createBase();
        }
        return Base;
    }

    public TagDetailsFragmentModule_ContributesFindMembersFragment$tags_platform_digital_common_release.FindMembersFragmentSubcomponent.Factory createBase() {
        DaggerAppComponent.AppComponentImpl appComponentImpl;
        DaggerAppComponent.ActivitySubcomponentImpl activitySubcomponentImpl;
        // The nested handlers rethrow each RuntimeException unchanged, so a failure in either
        // accessor reaches the caller exactly as it was thrown.
        try {
            appComponentImpl = DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.access$6600(this.subcomponentImpl);
            try {
                activitySubcomponentImpl = DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getActivitySubcomponentImpl(this.subcomponentImpl);
            } catch (RuntimeException e) {
                throw e;
            }
        } catch (RuntimeException e2) {
            throw e2;
        }
        // Only the tag-details argument is fetched inline; the app and activity components come
        // from the locals set above.
        TagDetailsFragmentModule_ContributesFindMembersFragment$tags_platform_digital_common_release.FindMembersFragmentSubcomponent.Factory factory = new DaggerAppComponent.FindMembersFragmentSubcomponentFactory(appComponentImpl, activitySubcomponentImpl, DaggerAppComponent.TagDetailsFragmentSubcomponentImpl.getTagDetailsFragmentSubcomponentImpl(this.subcomponentImpl));
        int i = counter + 73;
        altCounter = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
