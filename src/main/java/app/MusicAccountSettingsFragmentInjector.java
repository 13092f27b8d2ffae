/*
 * Sets the delegate field of a MusicAccountSettingsFragment through the static injectDelegate,
 * updating shared modulo-128 counters as it goes.
 */
package app;

import com.calmevan.music.digital.MusicAccountSettingsFragment;

public final class MusicAccountSettingsFragmentInjector implements FieldInjector<MusicAccountSettingsFragment> {
    private static int counter = 1;
    private static int sequence;

    public static void injectDelegate(MusicAccountSettingsFragment musicAccountSettingsFragment, SettingsDelegate delegate) {
        int i = 2 % 2;
        int i2 = (sequence + 125) % 128;
        counter = i2;
        int i3 = i2 % 2;
        musicAccountSettingsFragment.delegate = delegate;
        // The field is assigned before this check. From sequence 0, i2 is 125 and i3 is 1, so the
        // method returns normally.
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
