/*
 * Defines one operation on a BuilderInference and a block, in the form of a Kotlin suspend
 * function.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface CompassSettingsCreator {
    Object execute(BuilderInference builderInference, Function0<copyInto_FUQE5sAdefault> block, Continuation<? super kotlin.Unit> continuation);
}
