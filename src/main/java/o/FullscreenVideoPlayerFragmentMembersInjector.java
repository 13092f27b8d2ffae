/*
 * Sets the delegate field of a FullscreenVideoPlayerFragment to the given delegate through a
 * static injectMembers helper. Two static counters, kept in 0..127, are stepped before and after
 * the assignment.
 */
package o;

import com.calmevan.fullscreenplayer.FullscreenVideoPlayerFragment;

public final class FullscreenVideoPlayerFragmentMembersInjector implements InstanceInjector<FullscreenVideoPlayerFragment> {
    private static int stateA = 1;
    private static int stateB;

    public static void injectMembers(FullscreenVideoPlayerFragment fullscreenVideoPlayerFragment, shared.FullscreenVideoPlayerDelegate delegate) {
        int offset = 2 % 2;
        int i = stateA + 89;
        stateB = i % 128;
        boolean even = i % 2 == 0;
        fullscreenVideoPlayerFragment.delegate = delegate;
        int i2 = stateA + 47;
        int onProgressInner = i2 % 128;
        stateB = onProgressInner;
        boolean odd = i2 % 2 != 0;
    }
}
