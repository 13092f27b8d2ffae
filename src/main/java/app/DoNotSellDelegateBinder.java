/*
 * Injects a DoNotSellShareDelegate into a DoNotSellShareQRCodeFragment by assigning its delegate
 * field, updating two shared static counters as it goes.
 */
package app;

import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment;

public final class DoNotSellDelegateBinder implements MemberInjector<DoNotSellShareQRCodeFragment> {
    // Rolling counters updated on every call.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    /**
     * Overwrites any delegate already set; passing a null delegate leaves the field null.
     */
    public static void bind(DoNotSellShareQRCodeFragment doNotSellShareQRCodeFragment, DoNotSellShareDelegate delegate) {
        int entry = primaryCounter + 109;
        secondaryCounter = entry % 128;
        int entryParity = entry % 2;
        doNotSellShareQRCodeFragment.delegate = delegate;
        int exit = secondaryCounter + 69;
        primaryCounter = exit % 128;
        int exitParity = exit % 2;
    }
}
