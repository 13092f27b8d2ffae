/*
 * Checked-change listener tying one ActivityTypeOption to an ActivityTypeSelector. Each time the
 * button's checked state changes, it forwards the selector, the option, the button and the new
 * state to the static ActivityTypeSelector.onOptionToggled. Both fields are fixed at construction,
 * so one listener instance serves one option.
 */
package o;

import android.widget.CompoundButton;

import com.raltabex.dto.ActivityTypeOption;

public final class OptionToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selector that receives every toggle from this listener.
     */
    public final ActivityTypeSelector metricsType;

    /**
     * The option reported with each toggle of the button.
     */
    public final ActivityTypeOption option;

    // Counters mixed into the parity check below.
    private static int seed = 1;

    private static int state;

    public OptionToggleListener(ActivityTypeSelector activityTypeSelector, ActivityTypeOption activityTypeOption) {
        this.metricsType = activityTypeSelector;
        this.option = activityTypeOption;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = 2 % 2;
        int i1 = seed + 101;
        state = i1 % 128;
        int i2 = i1 % 2;
        ActivityTypeSelector activityTypeSelector = this.metricsType;
        ActivityTypeOption activityTypeOption = this.option;
        if (i2 != 0) {
            // The option is passed along with the button, so the selector can tell which of its
            // options changed.
            ActivityTypeSelector.onOptionToggled(activityTypeSelector, activityTypeOption, compoundButton, isChecked);
            int i3 = 12 / 0;
        } else {
            ActivityTypeSelector.onOptionToggled(activityTypeSelector, activityTypeOption, compoundButton, isChecked);
        }
    }
}
