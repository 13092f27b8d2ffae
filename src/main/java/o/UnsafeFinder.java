/*
 * Privileged action that scans the declared fields of sun.misc.Unsafe by reflection and returns
 * the first field value that is an Unsafe instance, or null if none is.
 */
package o;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeFinder implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws Exception {
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        int length = declaredFields.length;
        for (int i = 0; i < length; i++) {
            Field field = declaredFields[i];
            field.setAccessible(true);
            // The null receiver reads a static field; any reflection failure propagates as an
            // exception thrown from run.
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }
}
