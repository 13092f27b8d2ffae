/*
 * Hands out, through the raw javax.inject Provider contract, a
 * MovementVideoPlayerFragmentSubcomponent.Factory wired to one
 * ClassDetailsParentFragmentSubcomponentImpl. get() delegates to createDispatcher(), which builds
 * a new factory on every call from three handles read off the owner. Two static counters, shared
 * by all instances, are stepped on each call but never affect the returned factory.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsParentFragmentModule_ContributeMovementVideoPlayerFragment$class_details_platform_digital_release;

import javax.inject.Provider;

class BackPressedDispatcherProvider implements Provider {
    // Counters that advance on every call.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Subcomponent whose handles every created factory receives; fixed at construction.
     */
    final AppGraph.ClassDetailsParentFragmentSubcomponentImpl owner;

    BackPressedDispatcherProvider(AppGraph.ClassDetailsParentFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        int step = branchState + 35;
        branchSeed = step % 128;
        int parity = step % 2;
        ClassDetailsParentFragmentModule_ContributeMovementVideoPlayerFragment$class_details_platform_digital_release.MovementVideoPlayerFragmentSubcomponent.Factory factory = createDispatcher();
        int next = branchSeed + 25;
        // From fresh counters, branchSeed is 35, then 83 after createDispatcher, so branchState
        // ends at (83 + 25) % 128 = 108.
        branchState = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassDetailsParentFragmentModule_ContributeMovementVideoPlayerFragment$class_details_platform_digital_release.MovementVideoPlayerFragmentSubcomponent.Factory createDispatcher() {
        AppGraph.MovementVideoPlayerFragmentSubcomponentFactory factory = new AppGraph.MovementVideoPlayerFragmentSubcomponentFactory(
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.access$6500(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getParentSubcomponentImpl(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getSubcomponentImpl(owner));
        int step = branchState + 83;
        branchSeed = step % 128;
        int parity = step % 2;
        return factory;
    }
}
