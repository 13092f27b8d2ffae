package o;

import com.squareup.moshi.Types;
import java.lang.reflect.Type;

/** Moshi's {@link Types} under the shrunk names that the generated adapters call. */
public final class access22302 {
    private access22302() {
    }

    /** newParameterizedType */
    public static Type setIconSize(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    /** getRawType */
    public static Class<?> accessgetALLcp(Type type) {
        return Types.getRawType(type);
    }
}
