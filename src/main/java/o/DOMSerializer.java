/*
 * Member-injection helper for DayClasses. Its static setDelegate writes the given delegate into
 * the delegate field and updates the class-wide counters, which stay in 0..127.
 */
package o;

import com.calmevan.trainingprograms.digital.weekahead.epoxy.DayClasses;

public final class DOMSerializer implements MembersInjector<DayClasses> {
    // Counters driving the branch predicates; some branches throw on purpose.
    private static int sIndex = 1;
    private static int sSlot = 0;

    /**
     * A null dayClasses throws NullPointerException; a null delegate is stored as given.
     */
    public static void setDelegate(DayClasses dayClasses, DOMDeserializer$NodeDeserializer delegate) {
        int i = sIndex;
        sSlot = (i + 23) % 128;
        if (i % 2 == 0) {
            dayClasses.delegate = delegate;
            Object[] obj = null;
            int length = obj.length;
        } else {
            dayClasses.delegate = delegate;
        }
        sSlot = (sIndex + 105) % 128;
    }
}
