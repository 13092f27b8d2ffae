/*
 * Forwards a checked-state change on a compound button to the static
 * LanguagePreferenceController.dispatch, bundling the controller, the language preference, the
 * button and the new state into one Object array.
 */
package o;

import android.widget.CompoundButton;

public final class LanguagePreferenceCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Obfuscation guard counters; the branch they gate is never taken.
    private static int stepCounter;
    private static int callCounter = 1;
    public final LanguagePreferenceController header;
    public final com.raltabex.dto.ClassLanguagePreference preference;

    public LanguagePreferenceCheckedListener(LanguagePreferenceController header, com.raltabex.dto.ClassLanguagePreference preference) {
        this.header = header;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int next = stepCounter + 1;
        callCounter = next % 128;
        // The boolean is boxed because dispatch takes its arguments as an Object array; two int
        // constants and the current time truncated to int go as extra arguments.
        LanguagePreferenceController.dispatch(new Object[]{this.header, this.preference, compoundButton, Boolean.valueOf(z)}, 1711773964, -1711773964, (int) System.currentTimeMillis());
        if (next % 2 == 0) {
            int fault = 4 / 0;
        }
        int after = stepCounter + 119;
        callCounter = after % 128;
    }
}
