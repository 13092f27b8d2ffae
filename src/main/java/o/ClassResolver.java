package o;

import kotlin.jvm.functions.Function1;

/** The reflective runtime under the name that the callers here use. */
public class ClassResolver extends ReflectionCache {

    /** Applies a mapping function to a value, for the callers that hand both over. */
    public static Object resolve(Function1 function, Object value) {
        return function.invoke(value);
    }
}
