/*
 * Member injector that writes a ScheduleDelegate straight into the fragment's delegate field; the
 * counter updates around the write do not affect what is stored.
 */
package app;

import com.calmevan.schedule.digital.schedulescreen.ScheduleFragment;

public final class ScheduleFragmentInjector implements MemberInjector<ScheduleFragment> {
    // Counters driving the obfuscator's opaque branch checks.
    private static int obfuscationCounter;
    private static int obfuscationState = 1;

    public static void injectDelegate(ScheduleFragment scheduleFragment, ScheduleDelegate delegate) {
        int i = 2 % 2;
        int i1 = obfuscationCounter + 29;
        obfuscationState = i1 % 128;
        int i2 = i1 % 2;
        // Overwrites any delegate already set, and a null argument is stored as is.
        scheduleFragment.delegate = delegate;
        int i3 = obfuscationCounter + 125;
        obfuscationState = i3 % 128;
        int i4 = i3 % 2;
    }
}
