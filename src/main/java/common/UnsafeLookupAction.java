/*
 * Looks up the Unsafe instance by scanning Unsafe's declared fields and returning the first value
 * that is an Unsafe instance, or null if none is.
 */
package common;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeLookupAction implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }
}
