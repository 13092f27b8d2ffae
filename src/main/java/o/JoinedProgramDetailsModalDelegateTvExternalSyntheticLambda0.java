/*
 * Injection helper that assigns a getFieldNumber value to a QuickFilterRow's public delegate
 * field. It returns nothing and does not read the field back. Its two static counters stay within
 * 0 to 127.
 */
package o;

import com.calmevan.featured.digital.view.QuickFilterRow;

public final class JoinedProgramDetailsModalDelegateTvExternalSyntheticLambda0 implements isVirtual<QuickFilterRow> {
    // Counters read by the branch checks below.
    private static int flowCounter = 0;
    private static int flowState = 1;

    public static void injectDelegate(QuickFilterRow quickFilterRow, getFieldNumber delegate) {
        int i = 2 % 2;
        int i1 = flowCounter + 107;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        quickFilterRow.delegate = delegate;
        if (i2 == 0) {
            throw null;
        }
        int i3 = flowCounter + 57;
        flowState = i3 % 128;
        int i4 = i3 % 2;
    }
}
