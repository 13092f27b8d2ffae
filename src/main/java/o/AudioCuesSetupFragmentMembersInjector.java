/*
 * Injects an AudioCuesDelegate into an AudioCuesSetupFragment by assigning its delegate field, and
 * recomputes the static seed from counter before and after that assignment.
 */
package o;

import com.calmevan.audiocues.AudioCuesSetupFragment;

public final class AudioCuesSetupFragmentMembersInjector implements MembersInjector<AudioCuesSetupFragment> {
    private static int counter = 0;
    private static int seed = 1;

    public AudioCuesSetupFragmentMembersInjector() {
    }

    public static void injectDelegate(AudioCuesSetupFragment fragment, AudioCuesDelegate delegate) {
        int remainder = 2 % 2;
        // With counter at 0, next is 49, so seed becomes 49 and parity is 1.
        int next = counter + 49;
        seed = next % 128;
        int parity = next % 2;
        fragment.delegate = delegate;
        // counter is never changed, so next is odd and this is never taken
        if (parity == 0) {
            throw null;
        }
        // counter is still 0, so following is 111 and seed ends at 111.
        int following = counter + 111;
        seed = following % 128;
        int followingParity = following % 2;
    }
}
