/*
 * Injects a FilterButtonDelegate into a FilterButton by writing its delegate field directly; the
 * static counters change on each call but do not affect the assignment.
 */
package o;

import com.calmevan.ui.digital.filterbutton.FilterButton;

public final class FilterButton_MembersInjector implements MemberInjector<FilterButton> {
    private static int stateA = 1;
    private static int stateB = 0;

    public static void setDelegate(FilterButton instance, FilterButtonDelegate delegate) {
        int i = stateA + 89;
        stateB = i % 128;
        int i2 = i % 2;
        instance.delegate = delegate;
        int i3 = stateB + 119;
        stateA = i3 % 128;
        int i4 = i3 % 2;
    }
}
