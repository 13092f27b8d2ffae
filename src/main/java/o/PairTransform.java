/*
 * Combines a Throwable and a Long into a kotlin Pair, with the error first and the value second.
 */
package o;

import kotlin.Pair;

public final class PairTransform implements io.reactivex.functions.BiFunction<Throwable, Long, Pair<? extends Throwable, ? extends Long>> {
    @Override
    public final Pair<Throwable, Long> apply(Throwable error, Long value) {
        return new Pair<>(error, value);
    }
}
