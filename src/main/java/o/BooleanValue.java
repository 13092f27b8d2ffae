/*
 * Wraps a boolean as a script value, where a null Boolean becomes false. toString is the only
 * callable method. Conversions give 1.0 or 0.0 as a number and "true" or "false" as a string.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements JsValue {

    private final boolean value;

    public BooleanValue(Boolean bool) {
        // Unboxing a null Boolean would throw, so null is mapped to false.
        this.value = bool == null ? false : bool.booleanValue();
    }

    @Override
    public final JsValue callMethod(String method, ScriptVersion language, List list) {
        // Any other method name throws. For example, calling "foo" on true gives the message
        // "true.foo is not a function."
        if (!"toString".equals(method)) {
            throw new IllegalArgumentException(String.format("%s.%s is not a function.", Boolean.toString(this.value), method));
        }
        return new JsString(Boolean.toString(this.value));
    }

    @Override
    public final JsValue copy() {
        // The primitive is autoboxed to reach the Boolean constructor, so the copy holds the same
        // value.
        return new BooleanValue(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        return this.value == ((BooleanValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final Iterator keys() {
        return null;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public final Boolean toBooleanObject() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final Double toNumber() {
        // For example, true converts to 1.0 and false to 0.0.
        return this.value ? 1.0 : 0.0;
    }

    @Override
    public final String toJsString() {
        return Boolean.toString(this.value);
    }
}
