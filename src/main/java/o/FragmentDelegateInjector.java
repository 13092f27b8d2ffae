package o;

import com.calmevan.inclass.core.InWorkoutFragment;

public final class FragmentDelegateInjector implements Injector<InWorkoutFragment> {
    /** Opaque counters; they only steer the deliberately faulting branch below. */
    private static int counter = 1;

    private static int lastSeen;

    /**
     * @param fragment
     * @param delegate
     */
    public static void setDelegate(final InWorkoutFragment fragment, final PlayerFragmentController delegate) {
        int k = 2 % 2;
        int i = counter + 65;
        lastSeen = i % 128;
        int o = i % 2;
        // Overwrites any earlier delegate on the fragment; a null fragment throws
        // NullPointerException here.
        fragment.delegate = delegate;
        if (o != 0) {
            int n = 59 / 0;
        }
    }
}
