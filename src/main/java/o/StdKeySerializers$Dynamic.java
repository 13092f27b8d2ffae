package o;

import com.squareup.moshi.Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Moshi's {@link Types} under the third set of shrunk names. */
public final class StdKeySerializers$Dynamic {
    private StdKeySerializers$Dynamic() {
    }

    /** newParameterizedType */
    public static ParameterizedType valueOf(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    /** getRawType */
    public static Class<?> values(Type type) {
        return Types.getRawType(type);
    }
}
