/*
 * Provides, as a raw javax.inject Provider, a ClassPreviewVideoFragmentSubcomponent.Factory built
 * from three handles of one ClassDetailsParentFragmentSubcomponentImpl. get() calls createMode(),
 * which creates a new factory on every call. Static counters shared by all instances are updated
 * but never change what is returned.
 */
package o;

import com.calmevan.previews.di.ClassPreviewsBindingsModule_ContributeClassPreviewVideoFragment;

import javax.inject.Provider;

class ShuffleModeProvider implements Provider {
    // Counters that advance on every call.
    private static int branchSeed = 1;
    private static int branchState;
    final AppGraph.ClassDetailsParentFragmentSubcomponentImpl owner;

    ShuffleModeProvider(AppGraph.ClassDetailsParentFragmentSubcomponentImpl subcomponent) {
        owner = subcomponent;
    }

    @Override
    public Object get() {
        // branchSeed is never written here, so it stays 1 and each call sets branchState to 48,
        // then 58, and finally 54.
        int step = branchSeed + 47;
        branchState = step % 128;
        int parity = step % 2;
        ClassPreviewsBindingsModule_ContributeClassPreviewVideoFragment.ClassPreviewVideoFragmentSubcomponent.Factory factory = createMode();
        int next = branchSeed + 53;
        branchState = next % 128;
        int nextParity = next % 2;
        return factory;
    }

    public ClassPreviewsBindingsModule_ContributeClassPreviewVideoFragment.ClassPreviewVideoFragmentSubcomponent.Factory createMode() {
        AppGraph.ClassPreviewVideoFragmentSubcomponentFactory factory = new AppGraph.ClassPreviewVideoFragmentSubcomponentFactory(
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.access$6500(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getParentSubcomponentImpl(owner),
                AppGraph.ClassDetailsParentFragmentSubcomponentImpl.getSubcomponentImpl(owner));
        int step = branchSeed + 57;
        branchState = step % 128;
        int parity = step % 2;
        return factory;
    }
}
