/*
 * Dagger factory that builds a CameraInterface from an injected BrowseIntent and three more
 * providers, delegating the construction to BrowseProgramsFragmentModule. get() calls
 * getCameraInterface(), which calls the static newCameraInterface(); each step updates the shared
 * static counters flowSeed and flowState.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;

public final class CameraInterfaceProvider implements dagger.internal.Factory {
    // Counters driving the opaque branch checks in each method
    private static int flowSeed = 1;
    private static int flowState;
    private javax.inject.Provider<CreateAction> createActionProvider;
    private javax.inject.Provider<ProgramsFactory> factoryProvider;
    private javax.inject.Provider<SavedStateSource> savedStateHandleProvider;
    private javax.inject.Provider<BrowseIntent> intentProvider;

    /**
     * Only the intent is resolved here with get(); the factory, saved-state and create-action
     * providers are wrapped by LazyHelper.lazyOf and passed on unresolved, so the module decides
     * whether and when to resolve them.
     */
    public final CameraInterface getCameraInterface() {
        int i = 2 % 2;
        int i1 = flowSeed + 13;
        // Modulo 128 keeps the counter in 0..127; with the initial flowSeed of 1, i1 is 14, so
        // flowState becomes 14 and the else branch runs.
        flowState = i1 % 128;
        CameraInterface cameraInterface;
        if (i1 % 2 != 0) {
            cameraInterface = newCameraInterface(this.intentProvider.get(), LazyHelper.lazyOf(this.factoryProvider), LazyHelper.lazyOf(this.savedStateHandleProvider), LazyHelper.lazyOf(this.createActionProvider));
            int i2 = 16 / 0;
        } else {
            cameraInterface = newCameraInterface(this.intentProvider.get(), LazyHelper.lazyOf(this.factoryProvider), LazyHelper.lazyOf(this.savedStateHandleProvider), LazyHelper.lazyOf(this.createActionProvider));
        }
        int i2 = flowState + 13;
        // Continuing the example, flowState 14 plus 13 gives 27, which becomes the next flowSeed.
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return cameraInterface;
    }

    public static CameraInterface newCameraInterface(BrowseIntent intent, dagger.Lazy<ProgramsFactory> factoryProvider, dagger.Lazy<SavedStateSource> savedStateHandleProvider, dagger.Lazy<CreateAction> createActionProvider) {
        int i = 2 % 2;
        int i1 = flowState + 73;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        // The module's result goes through ProvideChecks.checkProvided before it is returned to
        // the caller.
        CameraInterface cameraInterface = ProvideChecks.checkProvided(BrowseProgramsFragmentModule.Companion.provideCameraInterface(intent, factoryProvider, savedStateHandleProvider, createActionProvider));
        int i3 = flowState + 87;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cameraInterface;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 49;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            getCameraInterface();
            throw null;
        }
        return getCameraInterface();
    }
}
