/*
 * Comparator for appendLinesdefault that rejects null arguments and ranks by setIconSize(),
 * breaking ties with BuiltInFictitiousFunctionClassFactory().
 */
package o;

import java.util.Comparator;

final class emptyListIterator implements Comparator<appendLinesdefault> {
    // Orders by the primary key first, then by the secondary key.
    @Override
    public final int compare(appendLinesdefault first, appendLinesdefault second) {
        // A null argument throws NullPointerException here instead of being compared.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(first);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(second);
        int primary1 = first.setIconSize();
        int primary2 = second.setIconSize();
        // Explicit comparison rather than subtraction avoids int overflow; for example, primaries
        // 1 and 1 with secondaries 5 and 3 return 1.
        if (primary1 != primary2) {
            return primary1 < primary2 ? -1 : 1;
        }
        int secondary1 = first.BuiltInFictitiousFunctionClassFactory();
        int secondary2 = second.BuiltInFictitiousFunctionClassFactory();
        if (secondary1 == secondary2) {
            return 0;
        }
        return secondary1 < secondary2 ? -1 : 1;
    }
}
