/*
 * Marks an ExecutionContext element that can transform a request given an OperationContext.
 * Helpers exposes the element's fold, any and plus as deprecated static methods that forward to
 * ElementOperations and ContextOperations.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface AdditionalKeyDeserializers extends ExecutionContext.Element {

    Object transform(OperationContext context, Object request);

    public final class Helpers {
        @java.lang.Deprecated
        public static <R> R fold(AdditionalKeyDeserializers operation, R r, Function2<? super R, ? super ExecutionContext.Element, ? extends R> combine) {
            // The unchecked cast to R relies on ElementOperations.fold returning the value built
            // by combine.
            return (R) ElementOperations.fold(operation, r, combine);
        }

        @java.lang.Deprecated
        public static boolean any(AdditionalKeyDeserializers operation, Function1<? super ExecutionContext.Element, Boolean> function1) {
            return ElementOperations.any(operation, function1);
        }

        @java.lang.Deprecated
        public static ExecutionContext plus(AdditionalKeyDeserializers operation, ExecutionContext coroutineContext) {
            return ContextOperations.plus(operation, coroutineContext);
        }
    }
}
