/*
 * Injects members by assigning a TooltipDelegate to a CircuitsTooltip's delegate field, and
 * advances the static counters around the assignment without affecting it.
 */
package o;

import com.calmevan.circuits.education.CircuitsTooltip;
import core.TooltipDelegate;

public final class CircuitsTooltipInjector implements isVirtual<CircuitsTooltip> {
    // Counters updated on each call.
    private static int cachedIndex;
    private static int index = 1;

    public static void injectDelegate(CircuitsTooltip tooltip, TooltipDelegate delegate) {
        int i = 2 % 2;
        int i2 = index + 17;
        cachedIndex = i2 % 128;
        int i3 = i2 % 2;
        tooltip.delegate = delegate;
        int i4 = index + 111;
        cachedIndex = i4 % 128;
        int i5 = i4 % 2;
    }
}
