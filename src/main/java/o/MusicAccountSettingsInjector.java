/*
 * Writes a MusicSettingsDelegate into a MusicAccountSettingsFragment's delegate field through the
 * static injectDelegate, which assigns the field directly without any check. The two static
 * counters are updated on every call and stay in 0..127.
 */
package o;

import com.calmevan.music.digital.MusicAccountSettingsFragment;

public final class MusicAccountSettingsInjector
    implements MemberInjector<MusicAccountSettingsFragment> {
    // Rolling counters; their parity picks the branch below that throws.
    private static int stepCount = 1;
    private static int phase;

    public static void injectDelegate(MusicAccountSettingsFragment instance,
        MusicSettingsDelegate delegate) {
        int next = stepCount + 43;
        phase = next % 128;
        instance.delegate = delegate;
        next = phase + 109;
        stepCount = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
