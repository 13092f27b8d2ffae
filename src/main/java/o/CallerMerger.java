/*
 * Casts both arguments to ThrowingCaller and merges the second into the first unless the second is
 * empty; a first whose setIconSize() is false is swapped for its accessgetALLcp() result before
 * merging.
 */
package o;

final class CallerMerger {
    public static final Object merge(Object obj, Object obj2) {
        ThrowingCaller throwingCaller = (ThrowingCaller) obj;
        ThrowingCaller throwingCaller2 = (ThrowingCaller) obj2;
        if (!throwingCaller2.isEmpty()) {
            if (!throwingCaller.setIconSize()) {
                throwingCaller = throwingCaller.accessgetALLcp();
            }
            throwingCaller.setIconSize(throwingCaller2);
        }
        return throwingCaller;
    }
}
