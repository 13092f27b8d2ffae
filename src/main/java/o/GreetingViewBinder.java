/*
 * Member injector whose static bind() assigns a supplied delegate to the view's delegate field,
 * advancing shared static counters before and after the assignment.
 */
package o;

import com.calmevan.featured.digital.view.GreetingView;

public final class GreetingViewBinder implements MemberInjector<GreetingView> {
    // Counters advanced on every call; their values only pick between equivalent branches.
    private static int sIndex = 1;
    private static int sOffset;

    public static void bind(GreetingView view, GreetingViewDelegate delegate) {
        int offset;
        try {
            offset = sOffset;
        } catch (Exception e) {
            throw e;
        }
        // The counters start the other way round from the sibling classes (sIndex 1, sOffset 0).
        // The first call therefore gives next 23 and sets sIndex to 23.
        int next = offset + 23;
        int index = next % 128;
        try {
            sIndex = index;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        view.delegate = delegate;
        int step = sIndex + 87;
        sOffset = step % 128;
        if ((step % 2 != 0 ? 23 : 96) != 23) {
            return;
        }
        try {
            int quotient = 81 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
