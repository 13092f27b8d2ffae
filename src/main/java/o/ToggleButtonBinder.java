package o;

import com.calmevan.membership.common.ui.togglebutton.TermSelectorToggleButton;

public final class ToggleButtonBinder implements FieldInjector<TermSelectorToggleButton> {
    // Branch counters stepped on every call; the parity of a step picks the path taken.
    private static int rotation = 1;
    private static int counter;

    /**
     * The delegate is written from package o, so it must stay public. While rotation still holds
     * its initial 1, next is 20.
     */
    public static void setDelegate(TermSelectorToggleButton termSelectorToggleButton, ToggleButtonDelegate delegate) {
        int next = rotation + 19;
        counter = next % 128;
        boolean odd = next % 2 != 0;
        termSelectorToggleButton.delegate = delegate;
        if (odd) {
            ((Object) null).hashCode();
        }
    }
}
