/*
 * Passes a two-Integer Kotlin function to IntOperatorBase, with null as second argument.
 */
package o;

import kotlin.jvm.functions.Function2;

public final class Int2Function extends IntOperatorBase {
    public Int2Function(Function2<? super Integer, ? super Integer, Integer> function) {
        super(function, null);
    }
}
