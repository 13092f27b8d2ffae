/*
 * Each get call builds and returns a new LeaveWorkoutDialogFactory from the root, parent and
 * current components of the held InWorkoutSubcomponent. Only seed is written, by both get and
 * createCount. counter is never written, so every call reads counter as 1 and the results repeat
 * from one call to the next.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesLeaveWorkoutDialog$core_release;

import javax.inject.Provider;

class InitialActivityCountChannelProvider implements Provider {
    private static int counter = 1;
    private static int seed;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    InitialActivityCountChannelProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesLeaveWorkoutDialog$core_release.Subcomponent.Factory createCount;
        // seed becomes (1 + 67) % 128 = 68, which is even, so the first branch runs. createCount
        // then replaces seed with 98.
        int i = counter;
        seed = (i + 67) % 128;
        if (!((i + 67) % 2 != 0)) {
            createCount = createCount();
        } else {
            createCount = createCount();
            // An odd sum fails with a division by zero.
            int zero = 64 / 0;
        }
        return createCount;
    }

    public InWorkoutFragmentModule_ContributesLeaveWorkoutDialog$core_release.Subcomponent.Factory createCount() {
        ApplicationComponent.LeaveWorkoutDialogFactory factory = new ApplicationComponent.LeaveWorkoutDialogFactory(ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent), ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent));
        int i = counter;
        seed = (i + 97) % 128;
        return factory;
    }
}
