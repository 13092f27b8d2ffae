/*
 * Represents the script value undefined: it converts to NaN, false and the string "undefined", is
 * equal to any other UndefinedType, throws on any function call and has no key iterator.
 */
package o;

import java.util.Iterator;
import java.util.List;

public final class UndefinedType implements ScriptValue {
    @Override
    public final Double getDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean getBoolean() {
        return Boolean.valueOf(false);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Equality is by type, so any two UndefinedType instances compare equal.
        return other instanceof UndefinedType;
    }

    @Override
    public final ScriptValue callFunction(String name, EvaluationContext context, List list) {
        Object[] args = new Object[1];
        args[0] = name;
        // For example, calling a function named foo fails with "Undefined has no function foo".
        throw new IllegalStateException(String.format("Undefined has no function %s", args));
    }

    @Override
    public final String getString() {
        return "undefined";
    }

    @Override
    public final ScriptValue copy() {
        // Returns the shared ScriptValue.UNDEFINED rather than this instance.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final Iterator getKeyIterator() {
        // Returns null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }
}
