/*
 * Forwards each check-state change of a CompoundButton to
 * LanguagePreferenceBinder.onLanguageToggled. Along with the button and its new state, it passes
 * the binder and the ClassLanguagePreference captured at construction, so each listener is tied to
 * one preference.
 */
package app;

import android.widget.CompoundButton;

import com.raltabex.dto.ClassLanguagePreference;

public final class LanguageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private static int flowState = 1;
    private static int flowStep;
    /**
     * Passed back as the first argument of onLanguageToggled, because that method is static and
     * needs the binder given explicitly.
     */
    public final LanguagePreferenceBinder owner;
    public final ClassLanguagePreference preference;

    public LanguageCheckedListener(LanguagePreferenceBinder binder, ClassLanguagePreference classLanguagePreference) {
        try {
            this.owner = binder;
        } catch (Exception e) {
            throw e;
        }
        try {
            this.preference = classLanguagePreference;
        } catch (Exception e2) {
            throw e2;
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The counter arithmetic does not change which binder or preference is passed on.
        int i = flowState + 73;
        flowStep = i % 128;
        if ((i % 2 != 0 ? '<' : 'Q') != '<') {
            LanguagePreferenceBinder.onLanguageToggled(this.owner, this.preference, compoundButton, isChecked);
        } else {
            LanguagePreferenceBinder.onLanguageToggled(this.owner, this.preference, compoundButton, isChecked);
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
