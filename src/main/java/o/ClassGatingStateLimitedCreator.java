/*
 * Dagger factory that yields a checkOffset of removeSessionManagerListener for a
 * BrowseWorkoutsFragment. The instance path reads the fragment from fragmentProvider and hands
 * contextProvider itself, unresolved, to the static createComponent. Each method also advances the
 * shared static counters modulo 128.
 */
package o;

import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment;
import com.calmevan.browse.classes.digital.dagger.BrowseWorkoutsFragmentModule;
import dagger.internal.Factory;

public final class ClassGatingStateLimitedCreator implements Factory {
    private javax.inject.Provider<BrowseWorkoutsFragment> fragmentProvider;
    private javax.inject.Provider<removeSessionManagerListener> contextProvider;
    // Call counters, kept modulo 128.
    private static int lastSequence;
    private static int sequence = 1;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // From sequence 1, next is 76, which is even, so lastSequence becomes 76 and the normal
        // return is taken; createComponent then computes 173, which is odd, and sets sequence to
        // 45.
        int next = sequence + 75;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            createComponent();
            throw null;
        }
        return createComponent();
    }

    public checkOffset<removeSessionManagerListener> createComponent() {
        int zero = 2 % 2;
        int next = lastSequence + 97;
        sequence = next % 128;
        checkOffset<removeSessionManagerListener> offset;
        if (next % 2 == 0) {
            // The fragment is resolved here on every call, while the context provider is passed as
            // is and resolving it is left to the module.
            offset = createComponent(fragmentProvider.get(), contextProvider);
            int trap = 99 / 0;
        } else {
            offset = createComponent(fragmentProvider.get(), contextProvider);
        }
        int after = sequence + 109;
        lastSequence = after % 128;
        int afterParity = after % 2;
        return offset;
    }

    /**
     * Static form for callers that already hold the fragment. The component is built by
     * BrowseWorkoutsFragmentModule and then wrapped through Preconditions.checkNotNullFromProvides.
     */
    public static checkOffset<removeSessionManagerListener> createComponent(BrowseWorkoutsFragment fragment, javax.inject.Provider<removeSessionManagerListener> contextProvider) {
        int zero = 2 % 2;
        int next = sequence + 113;
        lastSequence = next % 128;
        int parity = next % 2;
        checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(BrowseWorkoutsFragmentModule.accessgetALLcp.BuiltInFictitiousFunctionClassFactory(fragment, contextProvider));
        int after = sequence + 85;
        lastSequence = after % 128;
        int afterParity = after % 2;
        return offset;
    }

}
