/*
 * Injects a getLayoutAnimationListener into a SimplifiedTierSelectionPaywallFragment by assigning
 * the fragment's delegate field in the static injectDelegate.
 */
package o;

public final class appendBeforeValueParameters
        implements isVirtual<com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment> {
    // Counters kept so that the throwing branch below is never taken.
    private static int index = 1;
    private static int lastIndex = 0;

    public static void injectDelegate(com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment simplifiedTierSelectionPaywallFragment,
            getLayoutAnimationListener getlayoutanimationlistener) {
        int i = 2 % 2;
        int i1 = index + 17;
        lastIndex = i1 % 128;
        int i2 = i1 % 2;
        // Writes the field directly, replacing any earlier delegate; a null fragment throws
        // NullPointerException here.
        simplifiedTierSelectionPaywallFragment.delegate = getlayoutanimationlistener;
        if (i2 != 0) {
            throw null;
        }
    }
}
