/*
 * Sets a LocationGlobalTogglePromptDialog's delegate field and advances the static counters.
 */
package o;

import com.calmevan.inclass.core.location.LocationGlobalTogglePromptDialog;

public final class LocationGlobalTogglePromptDialogMembersInjector implements Injector<LocationGlobalTogglePromptDialog> {
    // Rolling counters advanced on each call; their parity decides whether the call fails.
    private static int step = 0;
    private static int phase = 1;

    public static void injectDelegate(LocationGlobalTogglePromptDialog dialog, GlobalSettingsButtonBinder delegate) {
        int zero = 2 % 2;
        // From phase 1, next is 120 and step 120, then after is 137, which makes phase 9; 137 is
        // odd, so the method returns.
        int next = phase + 119;
        step = next % 128;
        int parity = next % 2;
        dialog.delegate = delegate;
        // phase stays odd: odd + 119 is even, mod 128 keeps it even, and + 17 makes after odd on
        // every call.
        int after = step + 17;
        phase = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }
}
