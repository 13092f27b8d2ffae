/*
 * Single method accepting content built from an IconSlot and an integer.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ContentSetter {
    void setContent(Function2<? super IconSlot, ? super Integer, Unit> function2);
}
