/*
 * Supplies a Fragment. get calls createFragment, which takes a FreestyleWorkoutFragment from the
 * provider and passes it, together with the module, to provideFragment. The module's
 * provideFreestyleWorkoutFragment chooses the returned Fragment. Shared static counters are
 * updated modulo 128 on each call.
 */
package o;

import androidx.fragment.app.Fragment;

import com.calmevan.inclass.core.dagger.FreestyleTabsContainerModule;
import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment;

import javax.inject.Provider;

public final class FreestyleFragmentProvider implements dagger.internal.Factory {

    private static int flowCounter = 1;

    private static int flowIndex = 0;

    private FreestyleTabsContainerModule module;

    private Provider<FreestyleWorkoutFragment> workoutFragmentProvider;

    @Override
    public Object get() {
        int i = flowCounter + 109;
        flowIndex = i % 128;
        int i2 = i % 2;
        Object objCreateFragment = createFragment();
        int i3 = flowIndex + 25;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return objCreateFragment;
    }

    public Fragment createFragment() {
        int i = flowCounter + 101;
        flowIndex = i % 128;
        int i2 = i % 2;
        Fragment fragmentProvideFragment = provideFragment(this.module, this.workoutFragmentProvider.get());
        int i3 = flowIndex + 125;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return fragmentProvideFragment;
    }

    public static Fragment provideFragment(FreestyleTabsContainerModule freestyleTabsContainerModule, FreestyleWorkoutFragment freestyleWorkoutFragment) {
        int i = flowCounter + 21;
        flowIndex = i % 128;
        boolean odd = i % 2 != 0;
        // The module chooses which Fragment is returned, and NullChecks.checkNotNull is applied to
        // that result before it is returned.
        Fragment fragment = NullChecks.checkNotNull(freestyleTabsContainerModule.provideFreestyleWorkoutFragment(freestyleWorkoutFragment));
        if (odd) {
            // Deliberately throws ArithmeticException on this branch.
            int i4 = 17 / 0;
        }
        return fragment;
    }
}
