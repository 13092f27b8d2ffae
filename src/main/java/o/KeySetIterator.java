/*
 * Iterator contract that produces an AnalyticsKey from two ints, a Token-to-Integer map and an
 * event callback. Its DefaultImpls helper passes every argument, including a mask and an extra
 * object, straight to IteratorDefaults.iterate.
 */
package o;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface KeySetIterator extends BaseIterator {

    public final class DefaultImpls {
        public static AnalyticsKey iterateDefault(KeySetIterator iterator, int i, int i2, Map map, Function1 function1, int mask, Object obj) {
            return IteratorDefaults.iterate(iterator, i, i2, map, function1, mask, obj);
        }
    }

    AnalyticsKey iterate(int i, int i2, Map<Token, Integer> map, Function1<? super JustWorkoutQuickSelectDisciplineModule.Event, kotlin.Unit> function1);
}
