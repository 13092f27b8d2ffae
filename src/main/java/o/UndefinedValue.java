/*
 * Implements Value for undefined: any call throws an error naming the requested function, it
 * converts to false and NaN, and it reports its type as "undefined".
 */
package o;

import java.util.Iterator;
import java.util.List;

/**
 * Undefined Value
 */
public final class UndefinedValue
    implements Value
{
    @Override
    public final Value call(String name, ScriptContext context, List args)
    {
        throw new IllegalStateException(String.format("Undefined has no function %s", new Object[] {
                name
            }));
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        // Any two UndefinedValue instances compare equal, not just the same object.
        return obj instanceof UndefinedValue;
    }

    @Override
    public final Boolean toBoolean()
    {
        return Boolean.valueOf(false);
    }

    @Override
    public final Double toNumber()
    {
        // Float zero divided by zero is NaN, which is then boxed as a Double.
        return Double.valueOf((0.0F / 0.0F));
    }

    @Override
    public final String typeOf()
    {
        return "undefined";
    }

    @Override
    public final Iterator iterator()
    {
        // The result is null rather than an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public final Value toPrimitive()
    {
        return Value.UNDEFINED;
    }
}
