/*
 * Keeps a TimeState and the hour and minute text fields of a time-picker layout in step, in both
 * directions. The constructor finds and labels the two chip inputs and tags them with selection
 * codes, 10 for hour and 12 for minute. It applies the model's input filters and, only when format
 * is 0, wires up an AM/PM toggle; it then calls attach(). Typing flows into the model through the
 * two text watchers. updateDisplay flows the other way, writing model values into the fields while
 * the watchers are detached. Chip clicks route through ProtoBufTypeBuilder, which records the
 * chosen selection in the model and checks the matching chip.
 */
package o;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.ChipTextInputComboView;

import java.util.Locale;

class TimePickerPresenter implements com.google.android.material.timepicker.TimePickerView.accessgetALLcp, PickerPresenter {
    private MaterialButtonToggleGroup amPmToggle;
    private final LinearLayout container;
    private final TimeState model;
    private final TextWatcher hourWatcher;
    private final EditText hourEditText;
    private final ChipTextInputComboView hourInput;
    private final ChipTextInputComboView minuteInput;
    private final TimeInputController selectionHelper;
    private final TextWatcher minuteWatcher;
    private final EditText minuteEditText;

    public TimePickerPresenter(LinearLayout linearLayout, TimeState timeState) {
        // Empty text sets the minute to 0, and text such as "07" sets it to 7. Text that
        // Integer.parseInt rejects is dropped, so the model keeps its previous minute.
        this.minuteWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable)) {
                        TimePickerPresenter.this.model.setMinute(0);
                    } else {
                        int parseInt = Integer.parseInt(editable.toString());
                        TimePickerPresenter.this.model.setMinute(parseInt);
                    }
                } catch (NumberFormatException e) {
                }
            }
        };
        // Same rule for hours: empty text gives 0, "09" gives 9, and unparsable text leaves the
        // model's hour unchanged.
        this.hourWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable)) {
                        TimePickerPresenter.this.model.setHour(0);
                    } else {
                        int parseInt = Integer.parseInt(editable.toString());
                        TimePickerPresenter.this.model.setHour(parseInt);
                    }
                } catch (NumberFormatException e) {
                }
            }
        };
        this.container = linearLayout;
        this.model = timeState;
        Resources resources = linearLayout.getResources();
        ChipTextInputComboView chipTextInputComboView = linearLayout.findViewById(R.id.material_minute_text_input);
        this.minuteInput = chipTextInputComboView;
        ChipTextInputComboView chipTextInputComboView2 = linearLayout.findViewById(R.id.material_hour_text_input);
        this.hourInput = chipTextInputComboView2;
        TextView labelView = chipTextInputComboView.findViewById(R.id.material_label);
        TextView labelView2 = chipTextInputComboView2.findViewById(R.id.material_label);
        labelView.setText(resources.getString(R.string.material_timepicker_minute));
        labelView2.setText(resources.getString(R.string.material_timepicker_hour));
        // These tag values are what the click listener reads back, and they are the codes that
        // ProtoBufTypeBuilder and updateChipChecked compare against, so both sides must change
        // together.
        chipTextInputComboView.setTag(R.id.selection_type, 12);
        chipTextInputComboView2.setTag(R.id.selection_type, 10);
        // For any other format amPmToggle stays null, and updateAmPmChecked then does nothing.
        if (timeState.format == 0) {
            setupPeriodToggle();
        }
        View.OnClickListener selectionListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both chips were tagged with an Integer above, so the cast and intValue() succeed
                // for these two listeners.
                TimePickerPresenter.this.ProtoBufTypeBuilder(((Integer) view.getTag(R.id.selection_type)).intValue());
            }
        };
        chipTextInputComboView2.setOnClickListener(selectionListener);
        chipTextInputComboView.setOnClickListener(selectionListener);
        chipTextInputComboView2.bZY_(timeState.hourInputFilter());
        chipTextInputComboView.bZY_(timeState.minuteInputFilter());
        this.hourEditText = chipTextInputComboView2.accessgetALLcp().bZO_();
        this.minuteEditText = chipTextInputComboView.accessgetALLcp().bZO_();
        this.selectionHelper = new TimeInputController(chipTextInputComboView2, chipTextInputComboView, timeState);
        chipTextInputComboView2.setChipDelegate(new ChipClickDelegate(linearLayout.getContext(), R.string.material_hour_selection));
        chipTextInputComboView.setChipDelegate(new ChipClickDelegate(linearLayout.getContext(), R.string.material_minute_selection));
        // Called last because attach() uses the edit texts, the watchers and selectionHelper,
        // which are all assigned above.
        attach();
    }

    /**
     * Order matters: the watchers are registered, the model is pushed into the views, and only
     * then is the TimeInputController bound.
     */
    public void attach() {
        addListeners();
        updateDisplay(this.model);
        this.selectionHelper.bind();
    }

    private void addListeners() {
        this.hourEditText.addTextChangedListener(this.hourWatcher);
        this.minuteEditText.addTextChangedListener(this.minuteWatcher);
    }

    private void removeListeners() {
        this.hourEditText.removeTextChangedListener(this.hourWatcher);
        this.minuteEditText.removeTextChangedListener(this.minuteWatcher);
    }

    /**
     * Watchers are removed before setText so the formatted text is not parsed back into the model,
     * and they are re-added afterwards. For example, minute 5 is shown as "05", and the hour shown
     * comes from getHourForDisplay() rather than the raw field.
     */
    private void updateDisplay(TimeState timeState) {
        removeListeners();
        Locale locale = this.container.getResources().getConfiguration().locale;
        String format = String.format(locale, "%02d", Integer.valueOf(timeState.minute));
        String format2 = String.format(locale, "%02d", Integer.valueOf(timeState.getHourForDisplay()));
        this.minuteInput.setText(format);
        this.hourInput.setText(format2);
        addListeners();
        updateAmPmChecked();
    }

    private void setupPeriodToggle() {
        MaterialButtonToggleGroup materialButtonToggleGroup = this.container.findViewById(R.id.material_clock_period_toggle);
        this.amPmToggle = materialButtonToggleGroup;
        materialButtonToggleGroup.BuiltInFictitiousFunctionClassFactory(new MaterialButtonToggleGroup.OnButtonCheckedListener() {
            @Override
            public void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
                // Uncheck events are ignored. On a check, any id other than the PM button sets
                // the period to 0.
                if (!z) {
                    return;
                }
                // Pressing the PM button stores period 1; pressing any other checked button stores
                // 0.
                TimePickerPresenter.this.model.setPeriod(i == R.id.material_clock_period_pm_button ? 1 : 0);
            }
        });
        // 0 is View.VISIBLE; the toggle is only shown once its listener is in place.
        this.amPmToggle.setVisibility(0);
        updateAmPmChecked();
    }

    private void updateAmPmChecked() {
        if (this.amPmToggle != null) {
            // Period 0 checks the AM button, and any other period checks the PM button.
            this.amPmToggle.findIgnoreUnknownProperties(this.model.period == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button);
        }
    }

    /**
     * Stores the selection code in the model and checks exactly one chip for 10 or 12. Any other
     * code unchecks both chips.
     */
    @Override
    public void ProtoBufTypeBuilder(int i) {
        this.model.selection = i;
        this.minuteInput.setChecked(i == 12);
        this.hourInput.setChecked(i == 10);
        updateAmPmChecked();
    }

    @Override
    public void show() {
        this.container.setVisibility(0);
    }

    @Override
    public void hide() {
        // If a child holds focus, the soft keyboard is dismissed using that child's window token
        // before the container is hidden. When there is no focus, or no InputMethodManager is
        // available, the container is just set to GONE (8).
        View focusedChild = this.container.getFocusedChild();
        if (focusedChild == null) {
            this.container.setVisibility(8);
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) ContextCompat.getSystemService(this.container.getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
        }
        this.container.setVisibility(8);
    }

    @Override
    public void invalidate() {
        // Re-renders both fields and the AM/PM state from the current model values.
        updateDisplay(this.model);
    }

    /**
     * Restores chip check state from model.selection without changing the selection or the AM/PM
     * toggle.
     */
    public void updateChipChecked() {
        this.minuteInput.setChecked(this.model.selection == 12);
        this.hourInput.setChecked(this.model.selection == 10);
    }

    /**
     * Unchecks both chips but leaves model.selection as it is, so updateChipChecked can restore
     * the state later.
     */
    public void clearChipChecked() {
        this.minuteInput.setChecked(false);
        this.hourInput.setChecked(false);
    }
}
