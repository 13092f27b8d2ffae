/*
 * Supplies a new AvailableDevicesModalSubcomponentFactory on each get() call, built by
 * createConnected() from three components of the in-workout-fragment subcomponent. get() sets
 * counter from index and picks an arm. createConnected() rewrites counter from the same index and
 * tests it, and get() then stores counter + 55 in index. index starts at 0 and stays even, so both
 * tests see odd sums.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesAvailableDevicesModal$core_release;

import javax.inject.Provider;

class ProgressConnectedProvider implements Provider {
    final AppComponentImpl.InWorkoutFragmentSubcomponentImpl outer;

    ProgressConnectedProvider(AppComponentImpl.InWorkoutFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesAvailableDevicesModal$core_release.AvailableDevicesModalSubcomponent.Factory createConnected;
        int i = index;
        // On the first call, index 0 makes counter 67, which is odd, so the else arm runs.
        counter = (i + 67) % 128;
        if ((i + 67) % 2 == 0) {
            createConnected = createConnected();
            Object[] obj = null;
            int length = obj.length;
        } else {
            createConnected = createConnected();
        }
        index = (counter + 55) % 128;
        return createConnected;
    }

    public InWorkoutFragmentModule_ContributesAvailableDevicesModal$core_release.AvailableDevicesModalSubcomponent.Factory createConnected() {
        AppComponentImpl.AvailableDevicesModalSubcomponentFactory factory = new AppComponentImpl.AvailableDevicesModalSubcomponentFactory(AppComponentImpl.InWorkoutFragmentSubcomponentImpl.access$6100(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getFragmentComponent(this.outer));
        // index is still 0 here, so counter becomes 121, which is odd, and the factory is returned
        // at once. get() then sets index to 48.
        counter = (index + 121) % 128;
        if ((index + 121) % 2 != 0) {
            return factory;
        }
        Object[] obj = null;
        int length = obj.length;
        return factory;
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
