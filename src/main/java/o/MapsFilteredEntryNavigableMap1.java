/*
 * Static adapters that call Kotlin lambdas on an ActionContainer.Element: applyWith passes r, then
 * the element, and test casts the result to Boolean.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapsFilteredEntryNavigableMap1 {
    public static Object applyWith(ActionContainer.Element item, Object r, Function2 function2) {
        return function2.invoke(r, item);
    }

    public static boolean test(ActionContainer.Element item, Function1 function1) {
        return (Boolean) function1.invoke(item);
    }
}
