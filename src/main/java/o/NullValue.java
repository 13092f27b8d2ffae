/*
 * Represents the script null value. It converts to 0.0, false and the string null, has no callable
 * functions, and treats every NullValue instance as equal.
 */
package o;

import java.util.Iterator;

public final class NullValue implements ScriptValue {
    @Override // o.ScriptValue
    public final Double asDouble() {
        return Double.valueOf(0.0d);
    }

    @Override // o.ScriptValue
    public final Boolean asBoolean() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof NullValue);
    }

    @Override // o.ScriptValue
    public final ScriptValue invokeFunction(String str, EvaluationContext context, java.util.List list) {
        // Any function call on null throws, with the requested name placed in the message.
        throw new IllegalStateException(String.format("null has no function %s", str));
    }

    @Override // o.ScriptValue
    public final String asString() {
        return "null";
    }

    @Override // o.ScriptValue
    public final ScriptValue copy() {
        // Returns the shared ScriptValue.NULL constant rather than a new object.
        return ScriptValue.NULL;
    }

    @Override // o.ScriptValue
    public final Iterator keyIterator() {
        // Returns null rather than an empty iterator, so callers must check the result.
        return null;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances consistent with equals.
        return 1;
    }
}
