/*
 * Abstract base for operations on one field of a target object: reading it from a FieldStream,
 * getting, setting, copying, merging lists and clearing. It holds no state, and every subclass
 * must supply each method.
 */
package o;

import java.io.IOException;

abstract class FieldAccessor
{
    abstract int tagOf(Object target);
    
    abstract void readFrom(Object target, FieldStream stream) throws IOException;
    
    abstract int listSize(Object target);
    
    abstract Object getField(Object target);
    
    abstract void setField(Object target, Object value);
    
    abstract Object mutableCopy(Object target);
    
    abstract Object mergeLists(Object target, Object other);
    
    abstract void clear(final Object target);
    
    abstract void setLong(Object target, int number, long value);
}
