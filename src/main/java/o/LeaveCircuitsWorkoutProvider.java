/*
 * Dagger factory that yields a wrapped offset value for the leave-circuits-workout fragment. get()
 * delegates to getOffset(), which resolves the fragment from its provider and hands it, with the
 * listener provider, to the static provide(); that asks the module companion for the value and
 * passes it through ItemActions.wrap.
 */
package o;

import com.calmevan.inclass.circuits.dagger.LeaveCircuitsWorkoutFragmentModule;
import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragment;

public final class LeaveCircuitsWorkoutProvider implements dagger.internal.Factory {
    private javax.inject.Provider<LeaveCircuitsWorkoutFragment> fragmentProvider;
    private javax.inject.Provider<AnimationBackendDelegateWithInactivityCheckInactivityListener> listenerProvider;

    @Override
    public Object get() {
        return getOffset();
    }

    public ValueOffset<AnimationBackendDelegateWithInactivityCheckInactivityListener> getOffset() {
        // Only the fragment is resolved here; the listener provider goes on unresolved, so any
        // get() on it is left to the module.
        return provide(fragmentProvider.get(),
                listenerProvider);
    }

    public static ValueOffset<AnimationBackendDelegateWithInactivityCheckInactivityListener> provide(LeaveCircuitsWorkoutFragment fragment, javax.inject.Provider<AnimationBackendDelegateWithInactivityCheckInactivityListener> listener) {
        return ItemActions.wrap(LeaveCircuitsWorkoutFragmentModule.Companion.provideOffset(fragment, listener));
    }
}
