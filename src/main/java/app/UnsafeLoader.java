/*
 * Finds the Unsafe instance by reading Unsafe's own declared fields reflectively, and exposes that
 * lookup as a privileged action.
 */
package app;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeLoader implements PrivilegedExceptionAction {
    public static final Unsafe getUnsafe() throws Exception {
        // Returns the first field whose value is an Unsafe. If no field matches, the method falls
        // through and returns null.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // Passing null as the target reads a static field's value.
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws Exception {
        // Runs the same lookup so that callers can invoke it through a privileged-action API.
        return getUnsafe();
    }
}
