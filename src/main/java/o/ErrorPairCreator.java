/*
 * Combines two inputs, a Throwable and a Long, into a kotlin Pair and returns it as a BiMapper
 * result.
 */
package o;

import kotlin.Pair;

public final class ErrorPairCreator implements BiMapper {
    private static int lastStep = 0;
    private static int seed = 1;

    @Override // o.BiMapper
    public final Object apply(Object obj, Object obj2) {
        // The casts throw ClassCastException when the first argument is not a Throwable or the
        // second is not a Long; a null passes either cast and ends up in the pair.
        Pair<Throwable, Long> pair = new Pair<>((Throwable) obj, (Long) obj2);
        int step = seed + 15;
        lastStep = step % 128;
        if ((step % 2 != 0 ? 'D' : 'G') != 'D') {
            return pair;
        }
        try {
            Object obj3 = null;
            obj3.hashCode();
            return pair;
        } catch (Throwable th) {
            throw th;
        }
    }
}
