/*
 * Hands a CircuitsTooltipDelegate to a CircuitsTooltip by writing the tooltip's delegate field in
 * a static setter.
 */
package o;

import com.calmevan.circuits.education.CircuitsTooltip;

public final class TooltipDelegateSetter implements FieldInjector<CircuitsTooltip> {
    // Counters that only feed the branch checks in this class.
    private static int flowState = 1;
    private static int flowStep;

    /**
     * The delegate is assigned on both sides of the counter check, before anything else runs.
     */
    public static void setDelegate(CircuitsTooltip circuitsTooltip, CircuitsTooltipDelegate delegate) {
        int i = flowStep + 93;
        flowState = i % 128;
        if ((i % 2 == 0 ? 11 : 52) != 11) {
            circuitsTooltip.delegate = delegate;
        } else {
            circuitsTooltip.delegate = delegate;
            int length = ((Object[]) null).length;
        }
    }
}
