/*
 * Reads and writes typed values held in a Bundle. A read returns the supplied default when the key
 * is absent or maps to null, returns the value when it is of the expected class or a subclass, and
 * throws otherwise. A write stores a Double or a Long under its own type and any other object as
 * its string form, always under the key "value".
 */
package o;

import android.os.Bundle;

public final class KotshiPolarisImageModuleItemContextJsonAdapter
{
    public static Object getUserPropertyValue(final Bundle bundle, final String s, final Class clazz, final Object o) {
        final Object value = bundle.get(s);
        if (value == null) {
            return o;
        }
        // For example, expecting Long when an Integer is stored fails this check and leads to the
        // exception below.
        if (clazz.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", s, clazz.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    public static void putUserPropertyValue(final Bundle bundle, final Object o) {
        if (o instanceof Double) {
            bundle.putDouble("value", (double)o);
            return;
        }
        if (o instanceof Long) {
            bundle.putLong("value", (long)o);
            return;
        }
        // Any other type, such as an Integer, is stored as a string; a null object throws
        // NullPointerException here.
        bundle.putString("value", o.toString());
    }
}
