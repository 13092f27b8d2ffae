/*
 * Each get call builds and returns a new DevicesInfoBottomsheetFactory from the root, parent and
 * current components of the held InWorkoutSubcomponent. Both get and createEnabled write the
 * static counter, kept below 128, while seed only feeds it. counter ends each call holding the
 * value from createEnabled, because that method runs last.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesDevicesInfoBottomsheet$core_release;

import javax.inject.Provider;

class CaptioningChannelProvider implements Provider {
    private static int counter;
    private static int seed = 1;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    CaptioningChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        // seed is never written in this class, so the sum is 68 on every call and this branch
        // returns createEnabled's factory directly.
        int i2 = seed;
        counter = (i2 + 67) % 128;
        if (!((i2 + 67) % 2 != 0)) {
            return createEnabled();
        }
        InWorkoutFragmentModule_ContributesDevicesInfoBottomsheet$core_release.Subcomponent.Factory createEnabled = createEnabled();
        // An odd sum fails with a null dereference.
        Object[] objArr = null;
        int length = objArr.length;
        return createEnabled;
    }

    public InWorkoutFragmentModule_ContributesDevicesInfoBottomsheet$core_release.Subcomponent.Factory createEnabled() {
        // counter becomes (1 + 5) % 128 = 6 here, replacing the 68 that get stored just before.
        ApplicationComponent.DevicesInfoBottomsheetFactory factory = new ApplicationComponent.DevicesInfoBottomsheetFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        int i = seed;
        counter = (i + 5) % 128;
        return factory;
    }
}
