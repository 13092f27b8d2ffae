/*
 * Supplies a new SubtitleSelectionDialogSubcomponentFactory on each get() call, built by
 * createPermissions() from three components of the in-workout-fragment subcomponent. get() sets
 * index from counter, createPermissions() rewrites index from counter, and get() then sets counter
 * from that index. counter starts at 1 and stays odd while index stays even. So the first test
 * picks the else arm and the second test returns early.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule_ContributesSubtitleSelectionDialog$core_release;

import javax.inject.Provider;

class ProgressPermissionsProvider implements Provider {
    final AppComponentImpl.InWorkoutFragmentSubcomponentImpl outer;

    ProgressPermissionsProvider(AppComponentImpl.InWorkoutFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        InWorkoutFragmentModule_ContributesSubtitleSelectionDialog$core_release.SubtitleSelectionDialogSubcomponent.Factory createPermissions;
        int i = counter;
        // On the first call, counter 1 makes index 100, which is even, so the else arm below runs.
        index = (i + 99) % 128;
        Object[] array = null;
        if ((i + 99) % 2 != 0) {
            createPermissions = createPermissions();
            int length = array.length;
        } else {
            createPermissions = createPermissions();
        }
        int i2 = index;
        // createPermissions() has set index to 18, so counter becomes 15 (143 mod 128). Because
        // 143 is odd, the ternary is true and the method returns here.
        counter = (i2 + 125) % 128;
        if ((i2 + 125) % 2 == 0 ? false : true) {
            return createPermissions;
        }
        int length = array.length;
        return createPermissions;
    }

    public InWorkoutFragmentModule_ContributesSubtitleSelectionDialog$core_release.SubtitleSelectionDialogSubcomponent.Factory createPermissions() {
        try {
            AppComponentImpl.SubtitleSelectionDialogSubcomponentFactory factory = new AppComponentImpl.SubtitleSelectionDialogSubcomponentFactory(AppComponentImpl.InWorkoutFragmentSubcomponentImpl.access$6100(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getActivityComponent(this.outer), AppComponentImpl.InWorkoutFragmentSubcomponentImpl.getFragmentComponent(this.outer));
            index = (counter + 17) % 128;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }

    // Counters for the branch predicates above.
    private static int counter = 1;
    private static int index = 0;
}
