/*
 * Supplies a FragmentBinding of WorkoutFeature for injection, built from a
 * FreestyleWorkoutFragment and a WorkoutFeature provider. get() delegates to the instance
 * createOffset(), which resolves the fragment from its provider and passes it, with the feature
 * provider still unresolved, to the static createOffset(). That static method asks
 * FreestyleWorkoutFragmentModule.Companion for the binding and passes the result through
 * NullChecks.checkProvided. Every method also rewrites the two static counters, which all
 * instances share.
 */
package app;

import com.calmevan.inclass.freestyle.FreestyleWorkoutFragment;

public final class FreestyleOffsetProvider implements dagger.internal.Factory {

    // Control-flow state, updated on every call.
    private static int flowState;
    private static int flowSeed = 1;

    /**
     * The constructor assigns these fields. createOffset() dereferences both, so they must hold
     * providers before the first get().
     */
    private javax.inject.Provider<FreestyleWorkoutFragment> fragmentProvider;
    private javax.inject.Provider<WorkoutFeature> offsetProvider;

    public FreestyleOffsetProvider(javax.inject.Provider<FreestyleWorkoutFragment> fragmentProvider, javax.inject.Provider<WorkoutFeature> offsetProvider) {
        this.fragmentProvider = fragmentProvider;
        this.offsetProvider = offsetProvider;
    }

    /**
     * Implements the raw Factory interface, so the binding is returned typed as Object and callers
     * cast it back.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = flowSeed + 69;
        flowState = next % 128;
        int parity = next % 2;
        FragmentBinding<WorkoutFeature> result = createOffset();
        int after = flowSeed + 75;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Calls fragmentProvider.get() on each call, so the provider's own scope decides whether the
     * fragment is new or reused.
     */
    public FragmentBinding<WorkoutFeature> createOffset() {
        int zero = 2 % 2;
        int next = flowSeed + 9;
        flowState = next % 128;
        int parity = next % 2;
        FragmentBinding<WorkoutFeature> result = createOffset(
                fragmentProvider.get(),
                offsetProvider
        );
        int after = flowSeed + 79;
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Works without an instance; the feature provider is forwarded uncalled, leaving when and how
     * often it is resolved to the module binding.
     */
    public static FragmentBinding<WorkoutFeature> createOffset(FreestyleWorkoutFragment fragment, javax.inject.Provider<WorkoutFeature> offsetProvider) {
        int zero = 2 % 2;
        int next = flowState + 79;
        flowSeed = next % 128;
        int parity = next % 2;
        FragmentBinding result = NullChecks.checkProvided(com.calmevan.inclass.core.dagger.FreestyleWorkoutFragmentModule.Companion.provideWorkoutFeatureBinding(fragment, offsetProvider));
        int after = flowSeed + 41;
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }
}
