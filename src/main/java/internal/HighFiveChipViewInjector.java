/*
 * Member injector for HighFiveChipView: injectDelegate writes the given ChipViewDelegate directly
 * into the view's delegate field.
 */
package internal;

import com.calmevan.useractivityfeed.core.notifications.postdetail.epoxy.highfivechip.HighFiveChipView;

public final class HighFiveChipViewInjector implements MemberInjector<HighFiveChipView> {
    private static int index = 0;
    private static int counter = 1;

    public static void injectDelegate(HighFiveChipView highFiveChipView, ChipViewDelegate delegate) {
        int guard = 2 % 2;
        int next = counter + 99;
        index = next % 128;
        int parity = next % 2;
        // This is a plain field write from another package, so the view's delegate field has to be
        // public.
        highFiveChipView.delegate = delegate;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int shifted = counter + 5;
        index = shifted % 128;
        if (shifted % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
