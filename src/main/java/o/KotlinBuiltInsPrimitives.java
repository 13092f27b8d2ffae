/*
 * Runnable that passes its SearchLayout to SearchLayout.BuiltInFictitiousFunctionClassFactory when
 * run, so that call can be handed to anything that accepts a Runnable.
 */
package o;

import com.calmevan.ui.digital.search.SearchLayout;

public final class KotlinBuiltInsPrimitives implements java.lang.Runnable {
    // Parity counters updated on every run.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    public final SearchLayout layout;

    @Override
    public final void run() {
        // The counters stay in the range 0 to 127 and do not change what run does.
        int i = 2 % 2;
        int i1 = secondaryCounter + 17;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        SearchLayout.BuiltInFictitiousFunctionClassFactory(this.layout);
        int i3 = primaryCounter + 5;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public KotlinBuiltInsPrimitives(SearchLayout searchLayout) {
        this.layout = searchLayout;
    }
}
