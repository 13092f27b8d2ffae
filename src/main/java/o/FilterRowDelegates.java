/*
 * Stores a FilterRowDelegate into a PersonalizedFilterRow's public delegate field. The arithmetic
 * on the static fields around that assignment does not change which delegate is stored.
 */
package o;

import com.calmevan.featured.digital.view.PersonalizedFilterRow;

public final class FilterRowDelegates implements Injector<PersonalizedFilterRow> {
    private static int sOffset;
    private static int sState = 1;

    public static void injectDelegate(PersonalizedFilterRow personalizedFilterRow, FilterRowDelegate delegate) {
        int n2 = sOffset + 111;
        sState = n2 % 128;
        int n = n2 % 2;
        personalizedFilterRow.delegate = delegate;
        int n5 = sOffset + 35;
        sState = n5 % 128;
        int n6 = n5 % 2;
    }
}
