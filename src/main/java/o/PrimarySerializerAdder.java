/*
 * Builds an emptyForRootValues record describing how a count changed. create subtracts
 * multi.cancel() from multi.valueOf() and picks a text resource from the sign of that difference
 * with resolveIndex. It then passes the resource, the difference, valueOf() again and the flag to
 * the constructor.
 */
package o;

public class PrimarySerializerAdder {
    // Counters whose parity decides which branch each call takes.
    private static int lastState;
    private static int state = 1;

    public static emptyForRootValues create(PropertySerializerMap$Multi multi, boolean flag) {
        // For example, valueOf() 5 and cancel() 3 give 2, which selects active_days_increase; 3
        // and 3 give 0 and active_days_equal; 2 and 4 give -2 and active_days_decrease.
        int i = multi.valueOf() - multi.cancel();
        int resource = resolveIndex(i);
        emptyForRootValues result = new emptyForRootValues(resource, i, multi.valueOf(), flag);
        int i2 = lastState + 7;
        state = i2 % 128;
        boolean even = i2 % 2 == 0;
        if (!even) {
            return result;
        }
        try {
            ((Object) null).hashCode();
            return result;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Picks the text resource for an unchanged, increased or decreased count.
    private static int resolveIndex(int i) {
        boolean zero = i == 0;
        if (zero) {
            int i2 = state + 119;
            lastState = i2 % 128;
            int i3 = i2 % 2;
            return _writeFieldName.cancel.active_days_equal;
        }
        boolean positive = i > 0;
        char c = positive ? 'V' : '*';
        if (c != 'V') {
            return _writeFieldName.cancel.active_days_decrease;
        }
        int i4 = state + 7;
        lastState = i4 % 128;
        int i5 = i4 % 2;
        return _writeFieldName.cancel.active_days_increase;
    }
}
