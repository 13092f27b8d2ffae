/*
 * Assigns the given delegate straight to the card view's field, and is static so callers need no
 * binder instance.
 */
package app;

import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView;

public final class IntroCardDelegateBinder implements MembersBinder<CircuitsBrowseIntroCardView>
{
    public static void bindDelegate(final CircuitsBrowseIntroCardView circuitsBrowseIntroCardView, final IntroCardDelegate delegate) {
        circuitsBrowseIntroCardView.delegate = delegate;
    }
}
