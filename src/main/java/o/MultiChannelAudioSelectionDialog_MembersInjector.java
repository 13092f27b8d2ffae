/*
 * Injects an AudioSelectionDelegate into a MultiChannelAudioSelectionDialog by assigning its
 * delegate field directly.
 */
package o;

import com.calmevan.inclass.instructed.multiaudio.MultiChannelAudioSelectionDialog;

public final class MultiChannelAudioSelectionDialog_MembersInjector implements MemberInjector<MultiChannelAudioSelectionDialog> {
    private static int modCounter;
    private static int seed = 1;

    /**
     * The dialog's delegate field must be reachable from package o; the counter updates here do
     * not change what is assigned.
     */
    public static void injectDelegate(MultiChannelAudioSelectionDialog multiChannelAudioSelectionDialog, AudioSelectionDelegate delegate) {
        int i = 2 % 2;
        int i2 = modCounter + 37;
        seed = i2 % 128;
        int i3 = i2 % 2;
        multiChannelAudioSelectionDialog.delegate = delegate;
        int i4 = seed + 47;
        modCounter = i4 % 128;
        int i5 = i4 % 2;
    }
}
