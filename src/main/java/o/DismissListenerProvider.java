/*
 * Gives each get call a new LeaveFreestyleWorkoutDialogFactory, built from the root, parent and
 * current components of the held InWorkoutSubcomponent. get writes seed from counter and lets
 * createListener run. createListener writes counter from seed. get then overwrites counter again
 * from seed. The two static ints stay in 0..127, are shared by all instances and carry their state
 * from one call into the next.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesLeaveFreestyleWorkoutDialog$core_release;

import javax.inject.Provider;

class DismissListenerProvider implements Provider {
    private static int seed;
    private static int counter = 1;
    final ApplicationComponent.InWorkoutSubcomponent subcomponent;

    DismissListenerProvider(ApplicationComponent.InWorkoutSubcomponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesLeaveFreestyleWorkoutDialog$core_release.Subcomponent.Factory createListener;
        // From counter 1, seed becomes 74, which is even, so the else branch builds the factory.
        int i = counter;
        seed = (i + 73) % 128;
        if (!((i + 73) % 2 == 0)) {
            createListener = createListener();
            // An odd sum fails with a division by zero.
            int zero = 61 / 0;
        } else {
            createListener = createListener();
        }
        // createListener has just set counter from seed, but this overwrites it. On the first call
        // seed 74 gives 81, which is odd, so the factory is returned.
        int i2 = seed + 7;
        counter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return createListener;
        }
        // An even sum fails with a null dereference.
        Object[] objArr = null;
        int length = objArr.length;
        return createListener;
    }

    public InWorkoutFragmentModule_ContributesLeaveFreestyleWorkoutDialog$core_release.Subcomponent.Factory createListener() {
        try {
            // Collects the three components in the order the factory constructor takes them: root,
            // parent, current.
            ApplicationComponent.RootComponent root = ApplicationComponent.InWorkoutSubcomponent.access$6100(subcomponent);
            ApplicationComponent.ParentSubcomponent parent = ApplicationComponent.InWorkoutSubcomponent.getParentComponent(subcomponent);
            ApplicationComponent.InWorkoutSubcomponent current = ApplicationComponent.InWorkoutSubcomponent.getComponent(subcomponent);
            ApplicationComponent.LeaveFreestyleWorkoutDialogFactory factory = new ApplicationComponent.LeaveFreestyleWorkoutDialogFactory(root, parent, current);
            // If construction throws, the catch below only rethrows, so this update is skipped.
            int i = seed;
            counter = (i + 5) % 128;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
