/*
 * Injects an AudioDelegate into a MultiChannelAudioButton by writing its delegate field directly
 * through the static setDelegate, serving as a MembersInjector for that button type.
 */
package o;

import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioButton;

public final class AudioButtonBinder implements MembersInjector<MultiChannelAudioButton> {
    private static int state = 1;
    private static int seed = 0;

    public static void setDelegate(MultiChannelAudioButton multiChannelAudioButton, AudioDelegate audioDelegate) {
        // Counter bookkeeping; does not affect the assignment below.
        int i = 2 % 2;
        int next = seed + 67;
        state = next % 128;
        int parity = next % 2;
        // The button must be non-null or this write throws; a null delegate is stored as given.
        multiChannelAudioButton.delegate = audioDelegate;
        int after = seed + 69;
        state = after % 128;
        int afterParity = after % 2;
    }
}
