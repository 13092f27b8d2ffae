/*
 * Provides, as a raw javax.inject Provider, a MembersYouFollowFragmentSubcomponent.Factory wired
 * to three handles of one ClassDetailsParentFragmentSubcomponentImpl. get() chooses a path by the
 * parity of a shared static counter and calls createMode() on both paths. createMode() builds a
 * new factory and tests parity again before returning it.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule_ContributeMembersYouFollowFragment$class_details_platform_digital_release;

import javax.inject.Provider;

class TrackTintModeProvider implements Provider {
    // Counters that pick between the normal return and a deliberate fault.
    private static int branchSeed = 1;
    private static int branchState;
    final AppGraph.ClassDetailsParentFragmentSubcomponentImpl owner;

    TrackTintModeProvider(AppGraph.ClassDetailsParentFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        int step = branchSeed + 119;
        branchState = step % 128;
        ClassDetailsParentFragmentModule_ContributeMembersYouFollowFragment$class_details_platform_digital_release.MembersYouFollowFragmentSubcomponent.Factory factory;
        // branchSeed gains 119 + 5 = 124 per call mod 128 and stays odd, so step is even and the
        // else branch runs; on the first call, 1 + 119 = 120.
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            factory = createMode();
            int trap = 54 / 0;
        } else {
            factory = createMode();
        }
        int next = branchState + 5;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassDetailsParentFragmentModule_ContributeMembersYouFollowFragment$class_details_platform_digital_release.MembersYouFollowFragmentSubcomponent.Factory createMode() {
        AppGraph.MembersYouFollowFragmentSubcomponentFactory factory = new AppGraph.MembersYouFollowFragmentSubcomponentFactory(
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.access$6500(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getParentSubcomponentImpl(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getSubcomponentImpl(owner));
        int step = branchState + 15;
        branchSeed = step % 128;
        // branchState is even, so step is odd, marker is 11 and the factory is returned below; on
        // the first call, 120 + 15 = 135 % 128 = 7.
        int marker = step % 2 == 0 ? 90 : 11;
        if (marker != 11) {
            try {
                int trap = 39 / 0;
                return factory;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return factory;
    }
}
