package shared;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Moshi's Types under the names the generated JSON adapters call: the parameterized type
 * rawType&lt;typeArguments&gt; (Types.newParameterizedType) and the raw class of a type
 * (Types.getRawType).
 */
public final class TypeFactory {
    private TypeFactory() {
    }

    public static ParameterizedType parameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static ParameterizedType parameterized(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static ParameterizedType create(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static ParameterizedType of(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static Class<?> rawType(Type type) {
        return Types.getRawType(type);
    }
}
