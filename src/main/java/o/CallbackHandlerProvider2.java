/*
 * Each get returns a new EditBlockModalFragmentSubcomponentFactory, built in create from what
 * appComponentOf and subcomponentOf return for the held activity subcomponent. get writes seed
 * from counter and create writes counter from seed, so each call's branches depend on the values
 * the previous call left behind.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule_ContributesEditBlockModalFragment$core_release;

import javax.inject.Provider;

class CallbackHandlerProvider2 implements Provider {
    final AppComponentImpl.ActivitySubcomponentImpl outer;
    // Branch state shared by all instances; the null dereferences below are deliberate traps.
    private static int counter;
    private static int seed = 1;

    CallbackHandlerProvider2(AppComponentImpl.ActivitySubcomponentImpl activitySubcomponent) {
        this.outer = activitySubcomponent;
    }

    public InClassPlatformInjectorsModule_ContributesEditBlockModalFragment$core_release.EditBlockModalFragmentSubcomponent.Factory create() {
        AppComponentImpl.EditBlockModalFragmentSubcomponentFactory factory = new AppComponentImpl.EditBlockModalFragmentSubcomponentFactory(AppComponentImpl.ActivitySubcomponentImpl.appComponentOf(this.outer), AppComponentImpl.ActivitySubcomponentImpl.subcomponentOf(this.outer));
        // seed is always odd here, so i is even and the factory returns at once; on the first call
        // seed is 97, i is 204 and counter becomes 76.
        int i = seed + 107;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            return factory;
        }
        Object[] objArr = (Object[]) null;
        int length = objArr.length;
        return factory;
    }

    @Override
    public Object get() {
        // counter only ever gets odd seed plus 107, so it stays even, i is odd, i2 keeps 37 and
        // the first create call runs.
        int i = counter + 97;
        seed = i % 128;
        int i2 = 37;
        if (i % 2 == 0) {
            i2 = 99;
        }
        InClassPlatformInjectorsModule_ContributesEditBlockModalFragment$core_release.EditBlockModalFragmentSubcomponent.Factory create;
        if (i2 != 99) {
            create = create();
        } else {
            create = create();
            Object obj = null;
            obj.hashCode();
        }
        int i3 = counter + 87;
        // counter + 87 is odd, which keeps seed odd for the next call; the first call ends with
        // seed at 163 % 128 = 35.
        seed = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }
}
